/*
 * Only kind 16 has a body; every other kind throws IllegalStateException naming it.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.StringSchemaFormat;
import kotlin.jvm.functions.Function0;

/** R8-merged lazy initialisers, picked by kind. Kind 16: the serializer of StringSchemaFormat. */
public final class IndexedInitializer implements Function0<Object> {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 16:
                // Nothing is cached here: each call asks the SDK's companion for the serializer
                // again.
                return StringSchemaFormat.Companion.serializer();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
