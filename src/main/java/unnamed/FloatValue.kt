package unnamed

/** A float held by FloatValueElement. */
data class FloatValue(val value: Float)
