// shared: R8-outlined Kotlin function-arity checks (TypeIntrinsics)
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Static holder; callers use it before casting an Object to a FunctionN type.
 */
public final class ArityChecks {
    private ArityChecks() {
    }

    /** Checks that value is a Kotlin function of the given arity before it is cast to one. */
    public static Object beforeCast(int arity, Object value) {
        // Returns value unchanged when the check holds, so the call can wrap the cast expression.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
