/*
 * Shared function object that renders a value through its toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Renders a type by its toString, for joinToString. */
public final class TypeNameFormatter implements Function1 {
    public static final TypeNameFormatter INSTANCE = new TypeNameFormatter();

    @Override
    public Object invoke(Object type) {
        // A null argument throws NullPointerException.
        return type.toString();
    }
}
