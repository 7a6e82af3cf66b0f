/*
 * Subclasses share the bit stream and one AiDecoder built over it; each implements decode to
 * return the decoded text.
 */
package unnamed;

/**
 * Base of the GS1 DataBar Expanded decoders: the bits and the decoder reading them.
 */
public abstract class AbstractGs1Decoder {
    public final BitStream bits;
    public final AiDecoder decoder;
    public final AiDecoder aiDecoder;

    public AbstractGs1Decoder(BitStream bits) {
        this.bits = bits;
        this.decoder = new AiDecoder(bits);
        // Both fields refer to the same AiDecoder instance.
        this.aiDecoder = this.decoder;
    }

    public abstract String decode() throws DecodeError, InvalidDataException;
}
