package unnamed;

/** The companion object of ToolAnnotations. */
public final class ToolAnnotationsCompanion {
}
