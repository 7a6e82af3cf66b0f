package unnamed;

/** The companion object of Timestamp. */
public final class InstantFactory {
}
