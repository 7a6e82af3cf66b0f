/*
 * A plain holder of one final int, kind, set by its constructor.
 */
package unnamed;

/**
 * R8-merged settings helper handed to the Ask Agent and Home Assistant settings stores; the
 * byte only tells the merged constructors apart. Only kind 0 is used.
 */
public final class CodecConfig {
    public final int kind;

    public CodecConfig(byte unused, int kind) {
        this.kind = kind;
    }
}
