/*
 * Static gate that hands the arity check to ArityChecks.
 */
package unnamed;

/** The arity check before a cast to a Kotlin function type, under the name DefaultSettingsHolder calls (ArityChecks). */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkArity(int arity, Object value) {
        // Returns whatever beforeCast returns, with nothing added.
        return ArityChecks.beforeCast(arity, value);
    }
}
