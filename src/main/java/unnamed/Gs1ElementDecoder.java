/*
 * Decodes a bit stream into a GS1 element string in one of three layouts, picked by variant.
 * Variants 0 and 1 append digits through appendGtin14 and then an AI 392x or 393x field. Every
 * other variant writes an (01) prefix with digits and check handling, then hands the buffer to the
 * AiDecoder's finish at bit 48.
 */
package unnamed;

public final class Gs1ElementDecoder extends Gs1Encoder {

    public final int variant;

    public Gs1ElementDecoder(BitStream bitStream, int variant) {
        super(bitStream);
        this.variant = variant;
    }

    @Override
    public final String decode() throws DecodeError, InvalidDataException {
        switch (variant) {

            case 0: {
                AiDecoder aiDecoder = (AiDecoder) decoder;
                // Both fixed layouts need at least 48 bits, and shorter input throws the shared
                // INVALID_LENGTH error before anything is appended.
                if (((BitStream) bits).length < 48) {
                    throw DecodeError.INVALID_LENGTH;
                }

                StringBuilder buf = new StringBuilder();
                appendGtin14(8, buf);

                // The 2-bit field read at position 48 becomes the last digit of the AI, so a value
                // of 3 yields (3923).
                int shortWeightLength = AiDecoder.readNumeric(48, 2, (BitStream) aiDecoder.bitStream);
                buf.append("(392").append(shortWeightLength).append(')');

                AiValue shortLen = aiDecoder.decodeAi(50, null);
                buf.append(shortLen.value);
                return buf.toString();
            }

            case 1: {
                AiDecoder aiDecoder = (AiDecoder) decoder;

                if (((BitStream) bits).length < 48) {
                    throw DecodeError.INVALID_LENGTH;
                }

                StringBuilder buf = new StringBuilder();
                appendGtin14(8, buf);

                int shortWeightLength1 = AiDecoder.readNumeric(48, 2, (BitStream) aiDecoder.bitStream);
                buf.append("(393");
                buf.append(shortWeightLength1);
                buf.append(')');

                int rawWeight = AiDecoder.readNumeric(50, 10, (BitStream) aiDecoder.bitStream);
                int weight = rawWeight;
                // Pads the 10-bit value read at position 50 to three digits: 7 becomes 007, 42
                // becomes 042, and values of 100 or more are unpadded.
                if (weight / 100 == 0) {
                    buf.append('0');
                }
                if (weight / 10 == 0) {
                    buf.append('0');
                }
                buf.append(rawWeight);

                AiValue weightAi = aiDecoder.decodeAi(60, null);
                buf.append(weightAi.value);
                return buf.toString();
            }
        }

        StringBuilder buf = new StringBuilder();
        buf.append("(01)");
        // checkOffset is 4, the length of "(01)", and marks where the digits handed to
        // appendCheckDigits begin.
        int checkOffset = buf.length();
        AiDecoder aiDecoder = (AiDecoder) decoder;
        int remainder = AiDecoder.readNumeric(4, 4, (BitStream) aiDecoder.bitStream);
        buf.append(remainder);
        appendCheckDigits(buf, 8, checkOffset);
        return aiDecoder.finish(48, buf);
    }
}
