/*
 * A single shared instance that hands all String serialization to kotlinx.serialization's
 * StringSerializer through DelegatingSerializer.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** The serializer of strings: kotlinx.serialization's StringSerializer. */
public final class StringValueSerializer extends DelegatingSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(StringSerializer.INSTANCE);
    }
}
