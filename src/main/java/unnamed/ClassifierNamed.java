/*
 * Carries the named class's name string in one immutable public field.
 */
package unnamed;

/**
 * A type that names a class (KmClassifier.Class).
 */
public final class ClassifierNamed extends ClassifierInfo {
    public final String name;

    public ClassifierNamed(String name) {
        this.name = name;
    }
}
