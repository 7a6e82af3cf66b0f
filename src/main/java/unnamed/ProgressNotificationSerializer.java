/*
 * A singleton that passes all work to the SDK's generated ProgressNotification serializer through
 * DelegatingSerializer; the private constructor makes INSTANCE the only one.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The serializer of the MCP SDK's ProgressNotification. */
public final class ProgressNotificationSerializer extends DelegatingSerializer {
    public static final ProgressNotificationSerializer INSTANCE = new ProgressNotificationSerializer();

    private ProgressNotificationSerializer() {
        super(ProgressNotification.Companion.serializer());
    }

    /**
     * Returns getDescriptor() unchanged.
     */
    public SerialDescriptor descriptor() {
        return getDescriptor();
    }
}
