/*
 * A mutable stored requirement whose fields count only when their bitField bit is set; level
 * defaults to ERROR and versionKind to LANGUAGE_VERSION.
 */
package unnamed;

/**
 * One stored version requirement (ProtoBuf.VersionRequirement). Presence bits in bitField: 1
 * version, 2 versionFull, 4 level, 8 errorCode, 16 message, 32 versionKind.
 */
public final class VersionRecord {
    public int bitField;
    public int version;
    public int versionFull;
    public LevelKind level = LevelKind.ERROR;
    public int errorCode;
    public int message;
    public VersionKind versionKind = VersionKind.LANGUAGE_VERSION;
}
