/*
 * Six visibilities; VersionTables.KIND_FLAG reads them by ordinal from flag bits 1-3.
 */
package unnamed;

/**
 * The stored visibility of a declaration (ProtoBuf.Visibility); the ordinal is the stored
 * number.
 */
public enum VersionRequirementKind {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
