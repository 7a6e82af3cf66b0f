/*
 * Gives static access to kotlin-reflect's ErrorUtils.createErrorScope, so that callers do not
 * reference that class directly; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/** Makes kotlin-reflect error scopes (ErrorUtils.createErrorScope). */
public final class ErrorScopes {
    private ErrorScopes() {
    }

    public static ErrorScope create(ErrorScopeKind kind, boolean throwExceptions, String[] formatParams) {
        // The kind, the throwExceptions flag and the format parameters are handed on unchanged.
        return ErrorUtils.createErrorScope(kind, throwExceptions, formatParams);
    }
}
