/*
 * The same three kinds as VersionKind, plus a fourth UNKNOWN constant.
 */
package unnamed;

/**
 * The kind of version a read version requirement names (KmVersionRequirementVersionKind).
 */
public enum VersionKindType {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
