/*
 * Builds a zxing DecoderResult right away from the raw bytes, decoded text, byte segments and
 * error-correction level given.
 */
package unnamed;

import com.google.zxing.common.DecoderResult;
import java.util.List;

/** zxing's DecoderResult of a decoded symbol. */
public final class DecodedResult {
    public final DecoderResult result;

    public DecodedResult(byte[] rawBytes, String text, List<byte[]> byteSegments, String ecLevel) {
        this.result = new DecoderResult(rawBytes, text, byteSegments, ecLevel);
    }
}
