package unnamed;

/** Picks which values a ValueHolder keeps. */
public final class ValueFilter {
}
