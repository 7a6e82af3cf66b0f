package unnamed;

import kotlinx.serialization.KSerializer;

/** A kotlinx.serialization KSerializer. */
public interface TypeSerializer extends KSerializer {
}
