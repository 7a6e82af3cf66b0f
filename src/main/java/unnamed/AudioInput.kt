package unnamed

/** A whole recording handed to a recogniser: 16 kHz mono 16-bit PCM samples. */
class AudioInput(@JvmField val samples: ShortArray)
