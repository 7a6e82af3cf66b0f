package unnamed;

import com.google.zxing.common.BitArray;

/**
 * A growing buffer of bits, written through zxing's BitArray.
 */
public final class BitBuffer {
    public final BitArray bits = new BitArray();

    public void appendBits(int value, int numBits) {
        this.bits.appendBits(value, numBits);
    }
}
