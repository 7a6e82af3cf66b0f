/*
 * A single no-argument callback, so a lambda or method reference can implement it.
 */
package unnamed;

/** Told when a layout node's coordinates were read. */
public interface ChangeNotifier {
    void notifyChanged();
}
