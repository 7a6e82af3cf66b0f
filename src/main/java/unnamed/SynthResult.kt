package unnamed

/** One synthesized sentence: the watch PCM, or null and the reason it failed. */
class SynthResult(@JvmField val pcm: ByteArray?, @JvmField val error: String?)
