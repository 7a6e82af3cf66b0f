/*
 * A singleton that hands all work to the SDK's ProgressNotification serializer and exposes its
 * descriptor through the TypeSerializer method.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ProgressNotification;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The serializer of the MCP SDK's ProgressNotification. */
public final class SerializerImpl extends DelegatingSerializer implements TypeSerializer {
    public static final SerializerImpl INSTANCE = new SerializerImpl();

    private SerializerImpl() {
        super(ProgressNotification.Companion.serializer());
    }

    /**
     * Returns the descriptor of the delegate passed to the constructor.
     */
    public SerialDescriptor descriptor() {
        return getDescriptor();
    }
}
