/*
 * Immutable pair: both fields are final and set once in the constructor.
 */
package unnamed;

/** A Config together with the Resolver it was handed to. */
public final class ConfigResolved {
    public final Resolver resolver;
    public final Config config;

    public ConfigResolved(Resolver resolver, Config config) {
        this.resolver = resolver;
        this.config = config;
    }
}
