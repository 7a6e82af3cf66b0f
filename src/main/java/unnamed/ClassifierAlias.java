/*
 * Carries the alias's name string, the only data this classifier kind holds.
 */
package unnamed;

/**
 * A type that names a type alias (KmClassifier.TypeAlias).
 */
public final class ClassifierAlias extends ClassifierInfo {
    public final String name;

    public ClassifierAlias(String name) {
        this.name = name;
    }
}
