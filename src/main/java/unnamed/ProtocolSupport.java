/*
 * Two shared constants for MCP protocol code: a logger and the SDK's already-completed deferred,
 * which notification handlers return to report that they are done.
 */
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;
import io.modelcontextprotocol.kotlin.sdk.shared.ProtocolKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;

/** The MCP SDK Protocol's logger and its already-completed handler result. */
public final class ProtocolSupport {
    private ProtocolSupport() {
    }

    /**
     * The logger is named with the SDK Protocol class's full name rather than this class's name.
     */
    public static final KLogger logger = KotlinLogging.INSTANCE.logger("io.modelcontextprotocol.kotlin.sdk.shared.Protocol");

    /** What a notification handler returns once it has run. */
    public static final CompletableDeferred<Unit> HANDLED = ProtocolKt.getCOMPLETED();
}
