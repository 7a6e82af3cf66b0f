package unnamed

/** A handler and how many queries it answered. */
class TokenPair(@JvmField val word: String, @JvmField val count: Int)
