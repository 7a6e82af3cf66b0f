/*
 * Two extra names for BriefIntent; both are exactly that type, not copies.
 */
package unnamed

/** The voice intent enum under the names other files use for it. */
typealias VoiceIntent = BriefIntent

typealias Intent3 = BriefIntent
