package unnamed

/** Listener of the chunks of a spoken reply streamed to the watch; one serves all sentences. */
class WatchSink : TtsStreamer.StreamListener()
