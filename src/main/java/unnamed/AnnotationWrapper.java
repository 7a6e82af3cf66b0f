/*
 * Wraps a java.lang.annotation.Annotation and turns its element values into Kotlin reflection
 * annotation arguments. getAttributes walks the declared methods of the annotation's type, calls
 * each one on the instance, and wraps the result by its kind under the method's name. Equality and
 * hashing use the identity of the wrapped instance, not its content, so two distinct but equal
 * annotations give unequal wrappers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationAsAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassObjectAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaLiteralAnnotationArgument;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends Payload {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        // A null annotation throws NullPointerException here at construction rather than later.
        annotation.getClass();
        this.annotation = annotation;
    }

    public final ArrayList getAttributes() {
        try {
            Method[] declaredMethods = ReflectUtils.getJavaClass(ReflectUtils.getAnnotationClass(this.annotation)).getDeclaredMethods();
            declaredMethods.getClass();
            ArrayList list = new ArrayList<>(declaredMethods.length);
            int length = declaredMethods.length;
            int i = 0;
            while (i < length) {
                Method method = declaredMethods[i];
                // A null argument array means no arguments. Any exception from an element method
                // arrives as an InvocationTargetException and is rethrown unchanged below.
                Object value = method.invoke(this.annotation, null);
                value.getClass();
                Name name = Name.identifier(method.getName());
                Class<?> cls = value.getClass();
                List classes = ReflectClassUtil.CLASSES;
                // The tests run in this order: enum, nested annotation, Object array, Class, and
                // only then literal. A primitive array such as int[] is not an Object[], so it
                // falls through to the literal case.
                list.add(Enum.class.isAssignableFrom(cls) ? new ReflectJavaEnumValueAnnotationArgument(name, (Enum) value) : value instanceof Annotation ? new ReflectJavaAnnotationAsAnnotationArgument(name, (Annotation) value) : value instanceof Object[] ? new ReflectJavaArrayAnnotationArgument(name, (Object[]) value) : value instanceof Class ? new ReflectJavaClassObjectAnnotationArgument(name, (Class) value) : new ReflectJavaLiteralAnnotationArgument(name, value));
                i++;
            }
            return list;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

        public final boolean equals(Object paramObject) {
        return (paramObject instanceof AnnotationWrapper) && this.annotation == ((AnnotationWrapper) paramObject).annotation;
    }

        public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

        public final String toString() {
        return AnnotationWrapper.class.getName() + ": " + this.annotation;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased and the call site infers an unchecked T, so checked exceptions pass
        // without a throws clause. getAttributes writes throw before the call only to satisfy the
        // compiler, since this method never returns.
        throw (T) th;
    }
}
