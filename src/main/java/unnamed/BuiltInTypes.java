package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

/** kotlin-reflect's KotlinBuiltIns checks, on wrapped types. */
public final class BuiltInTypes {
    /** The name of the built-ins package, "kotlin". */
    public static final DeclName RESERVED_NAME = new DeclName(StandardNames.BUILT_INS_PACKAGE_NAME);

    private BuiltInTypes() {
    }

    public static boolean isAnyType(TypeRef type) {
        return KotlinBuiltIns.isAnyOrNullableAny(type.type) && !type.type.isMarkedNullable();
    }

    public static boolean isNothingType(TypeRef type) {
        return KotlinBuiltIns.isNothing(type.type);
    }

    /** Whether the type is the class named by fqName. */
    public static boolean isTypeOf(TypeRef type, FqNameUnsafe fqName) {
        return KotlinBuiltIns.isTypeConstructorForGivenClass(type.type.getConstructor(), fqName);
    }
}
