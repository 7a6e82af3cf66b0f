/*
 * Holds shared KType constants for Object, a nullable Object, Cloneable and Serializable, each
 * built once at class load; the nullable one goes through KReflectionFactory with an empty
 * argument list and a true flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public abstract class BuiltinClasses {

    public static final KType OBJECT = Reflection.typeOf(Object.class);

    public static final KType NULLABLE_OBJECT = KReflectionFactory.INSTANCE.typeOf(KReflectionFactory.INSTANCE.getOrCreateKotlinClass(Object.class), Collections.EMPTY_LIST, true);

    public static final KType CLONEABLE = Reflection.typeOf(Cloneable.class);

    public static final KType SERIALIZABLE = Reflection.typeOf(Serializable.class);

}
