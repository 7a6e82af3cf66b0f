/*
 * Loads the merged sessions for nowMs and the DAO's posts since the start of that time's Chunk,
 * then counts both through MessageCounts.of; it is a suspend function, so it runs in a coroutine.
 */
package unnamed

/**
 * The messages of the day that holds [nowMs], as the morning brief reads them: the conversations
 * shown now or logged since the start of the day ([ValueWrapper.getMergedSessions], this wrapper
 * holding the notification log's DAO), each counting the posts the log holds for it.
 */
suspend fun ValueWrapper.loadSince(nowMs: Long): NotificationSummary {
    @Suppress("UNCHECKED_CAST")
    val sessions = getMergedSessions(nowMs) as List<MediaSessionKey>
    return MessageCounts.of(sessions, (value as NotificationLogDao).postsSince(Chunk.now(nowMs).start))
}
