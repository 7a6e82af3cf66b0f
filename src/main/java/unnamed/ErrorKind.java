/*
 * Exposes kotlin-reflect's ERROR_ENUM_TYPE kind as a constant in a class that cannot be
 * instantiated.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/** kotlin-reflect's error type kinds. */
public final class ErrorKind {
    public static final ErrorTypeKind ERROR_ENUM_TYPE = ErrorTypeKind.ERROR_ENUM_TYPE;

    private ErrorKind() {
    }
}
