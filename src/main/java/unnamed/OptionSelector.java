/*
 * OptionToggleLambda calls setEnabled with the negation of a chip's selected state.
 */
package unnamed;

/** Turns options of an OptionGroup on and off by key. */
public interface OptionSelector {
    void setEnabled(String key, boolean enabled);
}
