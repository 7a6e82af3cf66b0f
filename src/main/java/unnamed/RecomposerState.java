/*
 * ShutDown is declared first, so its ordinal is 0 and ShuttingDown's ordinal is 1.
 */
package unnamed;

/** The states a Recomposer goes through when it shuts down. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown
}
