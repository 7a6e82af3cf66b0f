/*
 * Three stored version kinds; VersionRequirementMappings maps their ordinals to cases 1 to 3.
 */
package unnamed;

/**
 * The stored kind of version a requirement names (ProtoBuf.VersionRequirement.VersionKind).
 */
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
