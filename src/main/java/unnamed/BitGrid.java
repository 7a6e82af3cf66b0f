package unnamed;

import com.google.zxing.common.BitMatrix;

/** zxing's BitMatrix of a symbol. */
public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** Whether the module at column x, row y is set. */
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
