/*
 * Carries three untyped values fixed at construction; nothing here joins or formats them, so that
 * is left to whoever reads the fields.
 */
package unnamed;

/** Three parts shown joined with "/". */
public final class TeamEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public TeamEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
