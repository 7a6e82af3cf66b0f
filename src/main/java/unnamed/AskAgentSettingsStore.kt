package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Ask Agent settings the voice pipeline reads: the entity names that send a query to the
 * agent (one a line), how queries are routed to it, and whether it has the key it needs.
 */
class AskAgentSettingsStore(private val prefs: SharedPreferences) {
    private val items = MutableStateFlow(lines(prefs.getString("entity_names", "")))
    private val mode = MutableStateFlow(
        runCatching { PipelineMode.valueOf(prefs.getString("pipeline_mode", "").orEmpty()) }
            .getOrDefault(PipelineMode.FALLBACK),
    )

    @JvmField
    val itemsFlow: StateFlow<List<String>> = items

    @JvmField
    val modeFlow: StateFlow<PipelineMode> = mode

    /** True when the agent can be asked: an API key, or an OpenAI-compatible endpoint, is set. */
    fun snapshot(): Boolean =
        !prefs.getString("anthropic_api_key", "").isNullOrBlank() ||
            !prefs.getString("openai_api_key", "").isNullOrBlank() ||
            !prefs.getString("openai_endpoint", "").isNullOrBlank()

    fun setPipelineMode(value: PipelineMode) {
        prefs.edit().putString("pipeline_mode", value.name).apply()
        mode.value = value
    }

    fun setEntityNames(names: List<String>) {
        prefs.edit().putString("entity_names", names.joinToString("\n")).apply()
        items.value = lines(names.joinToString("\n"))
    }

    private companion object {
        fun lines(text: String?): List<String> =
            text.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
