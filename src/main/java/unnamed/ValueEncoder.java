package unnamed;

import kotlinx.serialization.encoding.Encoder;

/** A kotlinx.serialization Encoder that writes one value. */
public interface ValueEncoder extends Encoder {
}
