package unnamed;

/** Library-internal state held by a suspended gesture continuation (no members are read). */
public final class TransitionTarget {
}
