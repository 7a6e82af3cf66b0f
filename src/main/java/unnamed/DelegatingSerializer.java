/*
 * Forwards the descriptor and both directions of serialization to one fixed delegate. Its methods
 * are final, so subclasses can add members but cannot change this behaviour.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer that hands every call on to a library serializer. */
public abstract class DelegatingSerializer implements KSerializer {
    private final KSerializer delegate;

    /**
     * A subclass chooses which library serializer it wraps through the argument it passes here.
     */
    protected DelegatingSerializer(KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }
}
