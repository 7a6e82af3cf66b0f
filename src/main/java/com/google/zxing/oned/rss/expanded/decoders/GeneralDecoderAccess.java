/*
 * Forwards to zxing's GS1 general decoder. The constructor builds one decoder over the information
 * bits, and the two instance methods reuse it. The static method goes straight to the decoder's
 * numeric extractor and needs no instance. Results come back as plain strings and ints, and
 * decoder exceptions pass through unchanged.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Opens zxing's package-private GeneralAppIdDecoder (GS1 DataBar Expanded element strings) to the app.
 */
public final class GeneralDecoderAccess {
    private final GeneralAppIdDecoder decoder;

    public GeneralDecoderAccess(BitArray information) {
        this.decoder = new GeneralAppIdDecoder(information);
    }

    public static int extractNumericValue(BitArray information, int pos, int bits) {
        return GeneralAppIdDecoder.extractNumericValueFromBitArray(information, pos, bits);
    }

    /** The text of the general-purpose field that starts at pos. */
    public String decodeGeneralPurposeField(int pos, String remaining) throws FormatException {
        // Only the decoded field's text is returned; the rest of the decoder's result for this
        // field is dropped.
        return this.decoder.decodeGeneralPurposeField(pos, remaining).getNewString();
    }

    public String decodeAllCodes(StringBuilder buff, int initialPosition) throws NotFoundException, FormatException {
        // buff and the start position are handed to the decoder as they are.
        return this.decoder.decodeAllCodes(buff, initialPosition);
    }
}
