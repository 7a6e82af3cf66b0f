/*
 * Collects raw field bytes for a SubMessage, starting from an empty chunk: each merge appends the
 * other message's chunk after the current one, and buildPartial wraps whatever has been collected.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Builds a SubMessage: merging appends the other's fields. */
public final class SubMessageBuilder implements MessageBuilderBase {
    public ByteChunk unknownFields = ByteChunk.EMPTY;

    public SubMessageBuilder mergeFrom(SubMessage other) {
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }

    @Override
    public SubMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        try {
            // Parses the whole input first; an IOException is rethrown as UncheckedIOException
            // since this method declares none.
            return mergeFrom(new SubMessage(input, null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public SubMessage buildPartial() {
        return new SubMessage(this.unknownFields);
    }
}
