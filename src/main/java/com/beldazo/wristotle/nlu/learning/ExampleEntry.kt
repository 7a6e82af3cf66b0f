package com.beldazo.wristotle.nlu.learning

/** A row of nlu_examples: one example phrase for an intent; normalizedText is unique. */
open class ExampleEntry(
    @JvmField val id: Long,
    @JvmField val intent: String,
    @JvmField val rawText: String,
    @JvmField val normalizedText: String,
    @JvmField val source: String,
    @JvmField val addedAtEpochMs: Long,
    @JvmField val usageCount: Int,
)
