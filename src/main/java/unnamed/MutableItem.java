package unnamed;

/** An item handed to a callback that may change it. */
public final class MutableItem {
}
