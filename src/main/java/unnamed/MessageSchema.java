/*
 * A single method that writes a message's fields to an untyped writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** Protobuf's Schema: writes a message's fields through a writer. */
public interface MessageSchema {
    void writeTo(Object writer, ProtoMessage message) throws IOException;
}
