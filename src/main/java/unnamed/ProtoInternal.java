/*
 * Shared helpers for message code: a UTF-8 charset constant for encoding text, and a null check
 * that fails at once with an exception whose message is the given name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Protobuf's Internal helpers. */
public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternal() {
    }

    /** Throws a NullPointerException naming {@code name} when value is null. */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
