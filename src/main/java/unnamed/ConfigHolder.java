package unnamed;

/**
 * A configuration kept in DecodeUtils' static fields (defaultConfig, defaultEncoder,
 * defaultDecoder); no code reads its members.
 */
public final class ConfigHolder {
}
