/*
 * Enum with two constants, Essential then Quality, and no other members.
 */
package unnamed;

public enum ModelTier {
    Essential,
    Quality;

}
