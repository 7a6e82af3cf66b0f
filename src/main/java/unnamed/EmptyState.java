package unnamed;

/** The value QueryTask kind 1 sets with the dialog mark. */
public final class EmptyState {
}
