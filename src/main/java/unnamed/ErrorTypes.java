/*
 * Gives static access to kotlin-reflect's ErrorUtils.createErrorType; the private constructor
 * keeps this a holder of one method.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/** Hands on to kotlin-reflect's ErrorUtils: types that stand for what could not be resolved. */
public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static ErrorType create(ErrorTypeKind kind, String[] arguments) {
        // The kind and its arguments are handed on exactly as given.
        return ErrorUtils.createErrorType(kind, arguments);
    }
}
