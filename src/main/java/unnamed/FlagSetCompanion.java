/*
 * Provides FlagSet's companion as a single instance behind a private constructor.
 */
package unnamed;

/**
 * The companion object of FlagSet.
 */
public final class FlagSetCompanion {
    public static final FlagSetCompanion INSTANCE = new FlagSetCompanion();

    private FlagSetCompanion() {
    }
}
