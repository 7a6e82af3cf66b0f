/*
 * One parser class that serves two message types, chosen by a kind fixed at construction.
 */
package unnamed;

import java.io.IOException;

/** Merged message parsers (protobuf's Parser): kind 14, a PrefsMessage; kind 15, a SubMessage. */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public Object parsePartialFrom(CodedInput in, ExtensionTable registry) throws IOException {
        // Any kind other than 14 builds a SubMessage, not only kind 15.
        return this.kind == 14 ? new PrefsMessage(in, registry) : new SubMessage(in, registry);
    }
}
