/*
 * Picks the serializer that DelegatingSerializer forwards to: an ObjectSerializer for one object
 * under serialName, or the MCP SDK's Method.Defined serializer.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A serializer under a serial name: of one object (kotlinx.serialization's ObjectSerializer), or of the MCP SDK's
 * defined methods (Method.Defined's own serializer).
 */
public final class NamedSerializer extends DelegatingSerializer {
    /**
     * Starts as the shared immutable empty list, so replace the list rather than adding to it.
     */
    public List annotations = Collections.emptyList();

    public NamedSerializer(String serialName, Object object) {
        super(new ObjectSerializer(serialName, object));
    }

    public NamedSerializer(String serialName, DefinedMethod[] methods) {
        super((KSerializer) Method.Defined.Companion.serializer());
    }
}
