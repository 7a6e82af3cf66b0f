/*
 * Instances differ only by their kind, which is fixed; the class adds no behaviour.
 */
package unnamed;

/** R8-merged coroutine-context keys; the int picks which key this is. Kind 9: the composer's error context. */
public final class Marker implements ElementKey {
    public final int kind;

    public Marker(int kind) {
        this.kind = kind;
    }
}
