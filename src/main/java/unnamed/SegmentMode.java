/*
 * Holds one zxing QR Mode for a segment; the reference is fixed at construction.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * The QR mode a data segment is written in.
 */
public final class SegmentMode {
    public final Mode mode;

    public SegmentMode(Mode mode) {
        this.mode = mode;
    }
}
