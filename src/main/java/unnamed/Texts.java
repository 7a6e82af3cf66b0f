/*
 * Another name for TextComposable's helpers; the private constructor stops instances.
 */
package unnamed;

/** Material 3 Text: the same helper as {@link TextComposable}, under the name some screens call. */
public final class Texts extends TextComposable {
    private Texts() {
    }
}
