package unnamed;

/** The companion object of StringSchema. */
public final class StringSchemaCompanion {
}
