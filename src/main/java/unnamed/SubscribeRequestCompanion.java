package unnamed;

/** The companion object of SubscribeRequest. */
public final class SubscribeRequestCompanion {
}
