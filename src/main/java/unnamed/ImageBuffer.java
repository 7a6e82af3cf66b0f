/*
 * Adds no state or behaviour: the constructor passes the frame bytes, width and height straight to
 * RawImageData.
 */
package unnamed;

import com.journeyapps.barcodescanner.RawImageData;

/**
 * A camera frame's bytes with its size: zxing-android-embedded's RawImageData.
 */
public class ImageBuffer extends RawImageData {
    public ImageBuffer(byte[] data, int width, int height) {
        super(data, width, height);
    }
}
