/*
 * Each command changes an EditingBuffer in place and returns nothing.
 */
package unnamed;

/** One edit of the text field's buffer, as Compose's text input applies it (its EditingBuffer members are internal). */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
