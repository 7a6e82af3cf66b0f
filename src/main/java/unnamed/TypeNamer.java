/*
 * Contract for naming a class in messages.
 */
package unnamed;

/** Names a class for messages. */
public interface TypeNamer {
    String b(Class cls);
}
