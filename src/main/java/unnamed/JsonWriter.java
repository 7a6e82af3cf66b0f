/*
 * An abstract sink that receives JSON text in appended pieces.
 */
package unnamed;

/** Writes JSON text. */
public abstract class JsonWriter {
    public abstract void append(String text);
}
