/*
 * Defers building a log message until the logger invokes it. The message reads what it needs from
 * one captured object, whose expected type depends on kind.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;
import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotificationParams;
import kotlin.jvm.functions.Function0;

/** Builds a log line only when the logger asks for it; kind picks the message. */
public final class LogMessage implements Function0<Object> {
    public final int kind;

    public final Object captured;

    public LogMessage(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                {
                    // Kind 10 casts captured to a progress notification and prints its token, then
                    // the progress over the total.
                    ProgressNotificationParams params = ((ProgressNotification) this.captured).getParams();
                    return "Received progress notification: token=" + params.getProgressToken() + ", progress="
                            + params.getProgress() + "/" + params.getTotal();
                }
            case 11:
                // Kind 11 casts captured to an Error and returns its message, which may be null.
                return ((Error) this.captured).getMessage();
            default:
                // Any kind other than 10 or 11 throws instead of producing a message.
                throw new IllegalStateException("Unknown log message kind " + this.kind);
        }
    }
}
