package unnamed

/** The source a [ClosableChannel] reads from. */
interface Feed
