package unnamed;

/** Owns the values a ValueHolder is made for. */
public final class ValueOwner {
}
