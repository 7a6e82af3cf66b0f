package unnamed

/** Told when an actor's scope completes, with the cause if it failed. */
typealias CompletionListener = (Throwable?) -> Unit
