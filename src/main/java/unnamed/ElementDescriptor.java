package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A kotlinx.serialization SerialDescriptor seen as the descriptor of one element. */
public interface ElementDescriptor extends SerialDescriptor {
}
