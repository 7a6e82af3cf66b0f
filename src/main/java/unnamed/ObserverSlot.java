/*
 * observer is a public mutable field that stays null until something stores into it.
 */
package unnamed;

/** Holds an observer until it is cleared. */
public final class ObserverSlot {
    public Object observer;
}
