package unnamed;

import com.google.zxing.common.BitArray;

/**
 * A zxing BitArray together with its size in bits.
 */
public final class BitStream {
    public final BitArray bits;
    public final int length;

    public BitStream(BitArray bits) {
        this.bits = bits;
        this.length = bits.getSize();
    }
}
