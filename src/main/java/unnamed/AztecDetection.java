/*
 * Copies the fields of one zxing AztecDetectorResult when it is constructed and wraps its bit
 * matrix in BitGrid. Later decoding steps then read the symbol's form, layer count and data block
 * count from plain final fields.
 */
package unnamed;

import com.google.zxing.aztec.AztecDetectorResult;

/** What zxing's Aztec detector found: the module grid, the symbol form and its layer and block counts. */
public final class AztecDetection {
    public final BitGrid bits;
    public final boolean compact;
    public final int layers;
    public final int dataBlocks;

    public AztecDetection(AztecDetectorResult result) {
        this.bits = new BitGrid(result.getBits());
        this.compact = result.isCompact();
        this.layers = result.getNbLayers();
        this.dataBlocks = result.getNbDatablocks();
    }
}
