package com.beldazo.wristotle.history

/** A row of conversation_entries: one query from the watch and the answer sent back. */
data class ConversationEntry(
    @JvmField val id: Long,
    @JvmField val timestampEpochMs: Long,
    @JvmField val userQuery: String,
    @JvmField val responseText: String,
    @JvmField val handler: String,
    @JvmField val requiresCompanion: Boolean,
    @JvmField val success: Boolean,
    @JvmField val audioDurationMs: Long?,
    @JvmField val inferenceDurationMs: Long?,
    @JvmField val audioCtx: Int?,
    @JvmField val confidence: Float?,
    @JvmField val nluIntent: String?,
    @JvmField val nluConfidence: Float?,
    @JvmField val audioFilePath: String?,
)
