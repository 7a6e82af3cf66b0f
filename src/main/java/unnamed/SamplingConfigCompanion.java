package unnamed;

/** The companion object of SamplingConfig. */
public final class SamplingConfigCompanion {
}
