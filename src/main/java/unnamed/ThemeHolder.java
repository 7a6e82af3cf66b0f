/*
 * Holds four untyped parts fixed at construction; readers must cast each field to the type they
 * expect.
 */
package unnamed;

/** Four theme parts held together. */
public final class ThemeHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ThemeHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
