/*
 * One IntKeyMap, created once at class load and shared through a static field.
 */
package unnamed;

/** The shared empty int-keyed map (androidx.collection EmptyIntObjectMap). */
public final class DefaultMaps {
    public static final IntKeyMap EMPTY = new IntKeyMap();

    private DefaultMaps() {
    }
}
