/*
 * Three constants whose declaration order fixes their ordinals as zero through two.
 */
package unnamed;

public enum SynthesisFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
