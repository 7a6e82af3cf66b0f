package unnamed

/** A handler, how many queries it answered, and how many of them succeeded. */
class TokenTriple(@JvmField val word: String, @JvmField val count: Int, @JvmField val length: Int)
