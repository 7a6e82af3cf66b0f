/*
 * Subclasses supply a segment's length and write its encoded bits into a BitBuffer; mode and data
 * are fixed at construction.
 */
package unnamed;

/**
 * One segment of QR data in a single mode.
 */
public abstract class EncodedSegment {
    public final SegmentMode mode;
    public final Object data;

    public EncodedSegment(SegmentMode mode, String data) {
        this.mode = mode;
        this.data = data;
    }

    public abstract int getLength();

    public abstract void writeTo(BitBuffer stream);
}
