/*
 * Declares a final ConfigBase subclass that adds no members of its own.
 */
package unnamed;

public final class ConfigPlaceholder extends ConfigBase {
}
