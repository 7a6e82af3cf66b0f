package unnamed

/** One flag value of kotlin-metadata: [value] stored in [width] bits starting at bit [shift]. */
class BitField(val shift: Int, val width: Int, val value: Int)
