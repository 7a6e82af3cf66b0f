/*
 * The list is immutable, and "Kt$" comes before "$", so it is tried first.
 */
package unnamed;

import java.util.List;

/** The class-name endings cut off a logger's name, in order (kotlin-logging's KLoggerNameResolver). */
public final class ClassNameSuffixes {
    public static final List<String> VALUES = List.of("Kt$", "$");

    private ClassNameSuffixes() {
    }
}
