/*
 * Builds simple types through KotlinTypeFactory.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/** Makes kotlin-reflect simple types (KotlinTypeFactory). */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** A simple type with the given member scope. */
    public static SimpleType simpleType(MemberScope memberScope, TypeAttributes attributes, TypeConstructor constructor,
            List arguments, boolean nullable) {
        // The member scope comes first in this method but last in the factory call, so the
        // arguments are reordered here. Swapping them would not compile, because the types differ.
        // The nullable flag and the argument list pass through unchanged.
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, nullable, memberScope);
    }
}
