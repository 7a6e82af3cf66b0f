package unnamed;

/** The companion object of InitializeRequestParams. */
public final class InitializeRequestParamsCompanion {
}
