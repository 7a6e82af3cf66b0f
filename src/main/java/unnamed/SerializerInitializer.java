/*
 * A Function0 whose result is fixed by the kind given at construction. Only kind 6 is handled.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ContentTypes;
import kotlin.jvm.functions.Function0;

/** R8-merged lazy serializer initialisers, picked by kind. Kind 6: the serializer of ContentTypes. */
public final class SerializerInitializer implements Function0<Object> {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return ContentTypes.Companion.serializer();
            default:
                // The failure happens on invoke, not at construction, so a bad kind shows up on
                // first lazy access.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
