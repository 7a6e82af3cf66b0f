package unnamed;

/** Window insets as an InsetsBase hands them out. */
public interface InsetsSnapshot {
}
