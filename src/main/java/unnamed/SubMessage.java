/*
 * Keeps a message it does not decode as one chunk of raw field bytes, so parsing it and writing it
 * back give the same bytes. Parsing copies every field it reads into that chunk, and writeTo emits
 * the chunk unchanged, so getSerializedSize is simply its length. SubMessageBuilder merges by
 * concatenating chunks.
 */
package unnamed;

import java.io.IOException;

/**
 * The message PrefsMessage holds as field 4. No file shows its fields, so it keeps every field it reads as
 * unknown bytes and writes them back as they were.
 */
public final class SubMessage extends BaseProtoMessage {
    public static final SubMessage DEFAULT = new SubMessage(ByteChunk.EMPTY);
    public static final MessageParser PARSER = new MessageParser(15);

    public final ByteChunk unknownFields;

    public SubMessage(ByteChunk unknownFields) {
        this.unknownFields = unknownFields;
    }

    public SubMessage(CodedInput in, ExtensionTable registry) throws IOException {
        ByteOutput output = new ByteOutput();
        CodedOutput unknown = CodedOutput.create(output, 1);
        int tag;
        // Stops at tag 0, which marks the end of input, or when skipField returns false; every
        // field skipped is copied into unknown.
        while ((tag = in.readTag()) != 0 && in.skipField(tag, unknown)) {
        }
        // Flushed before toChunk so that no bytes stay buffered in unknown.
        unknown.flush();
        this.unknownFields = output.toChunk();
    }

    public static SubMessageBuilder newBuilder(SubMessage prototype) {
        return new SubMessageBuilder().mergeFrom(prototype);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return this.unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput out) {
        out.writeBytes(this.unknownFields);
    }

    @Override
    public MessageBuilderBase getDefaultInstanceForType() {
        return new SubMessageBuilder();
    }

    @Override
    public MessageBuilderBase toBuilder() {
        return newBuilder(this);
    }
}
