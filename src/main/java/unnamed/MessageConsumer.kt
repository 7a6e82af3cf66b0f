package unnamed

/** Handles one message an actor received. */
typealias MessageConsumer = suspend (Any?) -> Unit
