package unnamed

/** The recogniser has the audio and is working out the transcript. */
object RecognitionProcessing : DictationResult
