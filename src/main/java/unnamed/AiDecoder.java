/*
 * Reads numbers and GS1 fields from a BitStream by handing the work to GeneralDecoderAccess. It
 * turns that decoder's exceptions into this project's own DecodeError and InvalidDataException.
 * The (x, y) constructor sets only the point and leaves every field null. decodeAi and finish
 * therefore need an instance built from a BitStream.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.oned.rss.expanded.decoders.GeneralDecoderAccess;

/**
 * A zxing ResultPoint; built on a BitStream it decodes GS1 element strings through zxing's
 * general application identifier decoder.
 */
public class AiDecoder extends ResultPoint {
    /**
     * stream and bitStream always hold the same object.
     */
    public final BitStream stream;
    public final BitStream bitStream;
    private final GeneralDecoderAccess decoder;

    public AiDecoder(float x, float y) {
        super(x, y);
        this.stream = null;
        this.bitStream = null;
        this.decoder = null;
    }

    public AiDecoder(BitStream bits) {
        super(0f, 0f);
        this.stream = bits;
        this.bitStream = bits;
        this.decoder = new GeneralDecoderAccess(bits.bits);
    }

    /**
     * readBits and readNumeric make the same call: count bits read from start as an int.
     */
    public static int readBits(int start, int count, BitStream bits) {
        return GeneralDecoderAccess.extractNumericValue(bits.bits, start, count);
    }

    public static int readNumeric(int start, int count, BitStream bits) {
        return GeneralDecoderAccess.extractNumericValue(bits.bits, start, count);
    }

    /**
     * A FormatException from the decoder comes out as InvalidDataException, so callers catch only
     * project exception types.
     */
    public AiValue decodeAi(int position, String remaining) throws InvalidDataException {
        try {
            return new AiValue(this.decoder.decodeGeneralPurposeField(position, remaining));
        } catch (FormatException e) {
            throw new InvalidDataException(e);
        }
    }

    /**
     * A missing field (NotFoundException) becomes DecodeError, and malformed data becomes
     * InvalidDataException.
     */
    public String finish(int position, StringBuilder buffer) throws DecodeError, InvalidDataException {
        try {
            return this.decoder.decodeAllCodes(buffer, position);
        } catch (NotFoundException e) {
            throw new DecodeError(e);
        } catch (FormatException e) {
            throw new InvalidDataException(e);
        }
    }
}
