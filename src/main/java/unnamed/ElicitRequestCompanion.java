package unnamed;

/** The companion object of ElicitRequest. */
public final class ElicitRequestCompanion {
}
