/*
 * Refers to a type parameter by its integer id rather than by its name.
 */
package unnamed;

/**
 * A type that names a type parameter by its id (KmClassifier.TypeParameter).
 */
public final class ClassifierParam extends ClassifierInfo {
    public final int id;

    public ClassifierParam(int id) {
        this.id = id;
    }
}
