/*
 * A single shared instance built on NothingSerializer.INSTANCE, which is handed to
 * DelegatingSerializer's constructor; the private constructor keeps it the only one.
 */
package unnamed;

import kotlinx.serialization.internal.NothingSerializer;

/** The serializer of Nothing (java.lang.Void): kotlinx.serialization's NothingSerializer. */
public final class VoidSerializer extends DelegatingSerializer {
    public static final VoidSerializer INSTANCE = new VoidSerializer();

    private VoidSerializer() {
        super(NothingSerializer.INSTANCE);
    }
}
