/*
 * Runs every extractor registered for an intent over the same query and merges their maps in
 * order; an intent with no entry gives an empty map.
 */
package unnamed

/** The slot extractors of each intent; their slots are merged in order. */
class SlotExtractors(private val byIntent: Map<VoiceIntent, List<SlotExtractor>>) {
    suspend fun resolveKeyed(intent: VoiceIntent, query: String): Map<String, Any?> {
        val extractors = byIntent[intent] ?: return emptyMap()
        val slots = LinkedHashMap<String, Any?>()
        // Later extractors overwrite earlier keys, so {hour=9} followed by {hour=10} leaves
        // hour=10.
        for (extractor in extractors) slots.putAll(extractor.extract(query))
        return slots
    }
}

/** The slot extractors under the name the pipeline uses. */
typealias AgentRouter = SlotExtractors
