/*
 * Four modalities; VersionTables.LEVEL_FLAG decodes them by ordinal from flag bits 4-5.
 */
package unnamed;

/**
 * The stored modality of a declaration (ProtoBuf.Modality); the ordinal is the stored number.
 */
public enum VersionLevelKind {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
