package unnamed;

/** The companion object of Requests. */
public final class RequestsCompanion {
}
