// shared: R8-outlined kotlinx.coroutines flow helpers
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static wrappers over kotlinx.coroutines flow operators, plus annotation, index and key helpers,
 * so Java code can call them without Kotlin's extension syntax.
 */
public final class StateFlowUtils {
    private StateFlowUtils() {
    }

    /**
     * A read-only view: holders of the result cannot set the value, but writes made through state
     * still show in it.
     */
    public static <T> StateFlow<T> asStateFlow(MutableStateFlow<T> state) {
        return FlowKt.asStateFlow(state);
    }

    /**
     * Drops each value that equals the one before it; the first value always passes.
     */
    public static <T> Flow<T> distinctFlow(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * initialValue is what readers see until flow first emits; collection runs in scope as started
     * allows.
     */
    public static <T> StateFlow<T> stateIn(Flow<T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** The annotation of the given class among the annotations, wrapped, or null. */
    public static AnnotationWrapper findAnnotation(java.lang.annotation.Annotation[] annotations, QualifiedName fqName) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            // Gets the annotation's Java class by way of its Kotlin class, so the reflection
            // utility can compute its ClassId.
            Class annotationClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation));
            // The first annotation whose class has fqName's name wins; later matches are not
            // examined.
            if (kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getClassId(annotationClass)
                    .asSingleFqName().equals(fqName.fqName)) {
                return new AnnotationWrapper(annotation);
            }
        }
        return null;
    }

    /** Each annotation wrapped in an AnnotationWrapper. */
    public static java.util.List wrapAnnotations(java.lang.annotation.Annotation[] annotations) {
        // Presized to the array, and the wrappers keep the array's order.
        java.util.ArrayList list = new java.util.ArrayList(annotations.length);
        for (java.lang.annotation.Annotation annotation : annotations) {
            list.add(new AnnotationWrapper(annotation));
        }
        return list;
    }

    /** Fails for a negative index or count. */
    public static void validate(int value) {
        // Zero passes; only a negative value throws.
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    /** The Compose key of an Android key code (androidx.compose.ui.input.key.Key). */
    public static long keyOf(int nativeKeyCode) {
        // The result is the Compose Key's underlying long, which is how Java sees that value
        // class.
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }
}
