package unnamed;

/** The JVM metadata extension, the only one known. */
public final class DefaultExtension extends Extension {
}
