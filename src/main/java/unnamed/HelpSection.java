/*
 * A one-constant enum: Help is the only section, with ordinal 0.
 */
package unnamed;

/** The help screen's sections; Help shows a help text (SyncContinuation tag 3). */
public enum HelpSection {
    Help
}
