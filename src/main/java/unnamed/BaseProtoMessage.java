/*
 * Connects the writer interface to a message's own size and write methods.
 */
package unnamed;

import java.io.IOException;

/** A generated protobuf-lite message (GeneratedMessageLite): its size and writing are its own. */
public abstract class BaseProtoMessage extends ProtoMessage implements WritableMessage {
    public abstract MessageBuilderBase getDefaultInstanceForType();

    public abstract MessageBuilderBase toBuilder();

    @Override
    public int computeSize(SizeCalculator sizer) {
        return getSerializedSize();
    }

    @Override
    public void writeTo(ProtoWriter out) throws IOException {
        // Each call wraps out.output in a new coded stream, and flush pushes what was written
        // through it to out.output before returning.
        CodedOutput coded = new CodedOutput(out.output);
        writeTo(coded);
        coded.flush();
    }
}
