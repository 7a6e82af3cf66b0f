/*
 * Wraps zxing's Aztec data-codeword fields as four shared constants, one for each codeword size of
 * 6, 8, 10 and 12 bits.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;

/** zxing's Galois fields of Aztec data codewords, by codeword size. */
public final class GaloisField {
    public static final GaloisField DATA_6 = new GaloisField(GenericGF.AZTEC_DATA_6);
    public static final GaloisField DATA_8 = new GaloisField(GenericGF.AZTEC_DATA_8);
    public static final GaloisField DATA_10 = new GaloisField(GenericGF.AZTEC_DATA_10);
    public static final GaloisField DATA_12 = new GaloisField(GenericGF.AZTEC_DATA_12);

    /**
     * The wrapped zxing Galois field that Reed-Solomon arithmetic runs over.
     */
    public final GenericGF field;

    public GaloisField(GenericGF field) {
        this.field = field;
    }
}
