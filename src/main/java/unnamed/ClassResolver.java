/*
 * Loads a class by name through the stored class loader and, when Checks.describe can describe it,
 * returns that description in a TaggedHolder with tag 6.
 */
package unnamed;

public final class ClassResolver {
    public final ClassLoader classLoader;

    public ClassResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public TaggedHolder loadDescriptor(String className) {
        ClassLoader classLoader = this.classLoader;
        Class<?> cls = null;
        try {
            // Passing false loads the class without running its static initializers.
            cls = Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            // an unknown class yields null below
        }
        if (cls == null) {
            return null;
        }
        ClassDescriptorInfo info = Checks.describe(cls);
        // Both an unknown class and a class that describe rejects give null.
        if (info == null) {
            return null;
        }
        return new TaggedHolder(6, info);
    }
}
