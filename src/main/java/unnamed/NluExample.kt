package unnamed

import com.beldazo.wristotle.nlu.learning.ExampleEntry

/** An nlu_examples row as the DAO reads and writes it. */
class NluExample(
    id: Long,
    intent: String,
    rawText: String,
    normalizedText: String,
    source: String,
    addedAtEpochMs: Long,
    usageCount: Int,
) : ExampleEntry(id, intent, rawText, normalizedText, source, addedAtEpochMs, usageCount)
