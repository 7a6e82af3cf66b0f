/*
 * Three levels in ordinal order: WARNING, ERROR, HIDDEN.
 */
package unnamed;

/**
 * The stored level of a version requirement (ProtoBuf.VersionRequirement.Level).
 */
public enum LevelKind {
    WARNING,
    ERROR,
    HIDDEN
}
