/*
 * An IOException for input that could not be parsed; its public field can carry the partly read
 * message for callers to inspect.
 */
package unnamed;

import java.io.IOException;

/** A message could not be parsed (protobuf's InvalidProtocolBufferException); it carries what was read before. */
public class ProtoParseException extends IOException {
    public Object unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
