/*
 * Corrects codeword arrays with zxing's Reed-Solomon decoder, built once over the given field's
 * zxing field. It turns zxing's checked ReedSolomonException into CorrectionException and keeps
 * the original exception as the cause.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** zxing's Reed-Solomon decoder over a Galois field. */
public final class ErrorCorrector {
    public final int kind;
    private final ReedSolomonDecoder decoder;

    public ErrorCorrector(int kind, GaloisField field) {
        this.kind = kind;
        this.decoder = new ReedSolomonDecoder(field.field);
    }

    /** Corrects the codewords in place, using the last checkCount of them as check words. */
    public void correct(int[] codewords, int checkCount) throws CorrectionException {
        try {
            // Works in place on the caller's array; with checkCount check words, Reed-Solomon can
            // repair up to checkCount / 2 wrong words (4 check words fix 2), and more errors make
            // zxing throw.
            decoder.decode(codewords, checkCount);
        } catch (ReedSolomonException e) {
            throw new CorrectionException(e);
        }
    }
}
