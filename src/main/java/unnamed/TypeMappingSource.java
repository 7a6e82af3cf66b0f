/*
 * Contract for building the substitution of a constructor's parameters.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/** Builds the substitution of a type constructor's parameters by the given arguments. */
public interface TypeMappingSource {
    /**
     * Pairs each parameter of typeConstructor with the matching entry of arguments.
     */
    TypeSubstitution resolveCall(TypeConstructor typeConstructor, List arguments);
}
