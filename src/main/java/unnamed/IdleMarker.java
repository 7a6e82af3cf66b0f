/*
 * A stateless singleton: the private constructor leaves INSTANCE the only value.
 */
package unnamed;

/** Marks a session state that is idle. */
public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }
}
