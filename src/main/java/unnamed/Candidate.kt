package unnamed

/** A runner-up intent and its score. */
data class Candidate(val intent: VoiceIntent, val score: Float)
