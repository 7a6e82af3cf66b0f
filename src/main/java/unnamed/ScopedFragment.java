/*
 * Holds a package fragment's class lookup as an immutable public field.
 */
package unnamed;

/** A deserialized package fragment, with the finder of its classes. */
public class ScopedFragment {
    public final ClassifierLookup memberScope;

    public ScopedFragment(ClassifierLookup memberScope) {
        this.memberScope = memberScope;
    }
}
