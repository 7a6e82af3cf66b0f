/*
 * Passes its first two values to the AiDecoder base and keeps the third as depth.
 */
package unnamed;

public final class DepthOffset extends AiDecoder {
    public final float depth;

    public DepthOffset(float f, float f2, float f3) {
        super(f, f2);
        this.depth = f3;
    }
}
