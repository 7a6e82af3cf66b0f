package unnamed

/** A phrase's embedding and the intent it stands for. */
class EmbeddedItem(val intent: VoiceIntent, val vec: FloatArray)
