package unnamed

/** A recognition failure with the error code it reports. */
class RecognitionException(@JvmField val code: Int, message: String?) : Exception(message)
