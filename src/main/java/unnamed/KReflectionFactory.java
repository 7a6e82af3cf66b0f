/*
 * Gives Java callers entry points to Kotlin reflection: three interchangeable ways to get a KClass
 * for a Java class, and typeOf, which builds a KType from a classifier, its type arguments and
 * nullability.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Hands on to Kotlin's reflection factory (kotlin.jvm.internal.Reflection). */
public final class KReflectionFactory {
    public static final KReflectionFactory INSTANCE = new KReflectionFactory();

    private KReflectionFactory() {
    }

    public KClass getKClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass kotlinClassOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** The type of classifier with the given arguments, nullable or not (through Kotlin's current reflection factory). */
    public KType typeOf(KClassifier classifier, List arguments, boolean nullable) {
        // With no arguments the classifier is passed straight on. With arguments it must be a
        // KClass, because it is turned back into its Java class, and any other classifier fails
        // the cast.
        if (arguments.isEmpty()) {
            return nullable ? Reflection.nullableTypeOf(classifier) : Reflection.typeOf(classifier);
        }
        Class javaClass = JvmClassMappingKt.getJavaClass((KClass) classifier);
        // Every argument must be a KTypeProjection or toArray throws ArrayStoreException; for
        // List<String>, List's Java class goes with one projection for String.
        KTypeProjection[] projections = (KTypeProjection[]) arguments.toArray(new KTypeProjection[0]);
        return nullable ? Reflection.nullableTypeOf(javaClass, projections) : Reflection.typeOf(javaClass, projections);
    }
}
