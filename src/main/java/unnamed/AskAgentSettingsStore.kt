/*
 * Loads every Ask Agent setting from one SharedPreferences file into StateFlows at construction.
 * Each setter writes the preference first and then publishes the value, so flow readers and prefs
 * readers agree. Line-based settings, the entity names and reset keywords, go through lines, which
 * trims each line and drops empty ones. Several flows are exposed under a second, settings-screen
 * name; both names refer to the same flow object.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Ask Agent settings the voice pipeline reads: the entity names that send a query to the
 * agent (one a line), how queries are routed to it, and whether it has the key it needs.
 */
class AskAgentSettingsStore(private val prefs: SharedPreferences) {
    /**
     * The holder's value must be a SharedPreferences; the cast throws otherwise.
     */
    constructor(settings: TaggedHolder, codec: CodecConfig) : this(settings.value as SharedPreferences)

    /**
     * Example: "agent", a blank line and " helper " load as [agent, helper]. A missing key gives
     * an empty list.
     */
    private val items = MutableStateFlow(lines(prefs.getString("entity_names", "")))
    private val mode = MutableStateFlow(
        runCatching { PipelineMode.valueOf(prefs.getString("pipeline_mode", "").orEmpty()) }
            .getOrDefault(PipelineMode.FALLBACK),
    )

    @JvmField
    val itemsFlow: StateFlow<List<String>> = items

    fun getItems(): List<String> = items.value

    @JvmField
    val modeFlow: StateFlow<PipelineMode> = mode

    // The agent's provider, web search, timeout, conversation memory and extra headers.

    @JvmField
    val provider = MutableStateFlow(
        runCatching { LlmProvider.valueOf(prefs.getString("provider", "").orEmpty()) }
            .getOrDefault(LlmProvider.ANTHROPIC),
    )

    @JvmField
    val anthropicWebSearch = MutableStateFlow(prefs.getBoolean("anthropic_web_search", false))

    /** Seconds an agent request may take. */
    @JvmField
    val responseTimeoutSec = MutableStateFlow(prefs.getInt("response_timeout_sec", 14))

    /** Earlier turns sent with each question. */
    @JvmField
    val historyTurns = MutableStateFlow(prefs.getInt("history_turns", 5))

    /** Seconds of silence after which the conversation starts over. */
    @JvmField
    val contextIdleSec = MutableStateFlow(prefs.getInt("context_idle_sec", 300))

    /** Words that start a new conversation, one a line. */
    @JvmField
    val resetKeywords = MutableStateFlow(prefs.getString("reset_keywords", "").orEmpty())

    /** Extra HTTP headers for the agent's requests, one "Name: value" a line. */
    @JvmField
    val customHeaders = MutableStateFlow(prefs.getString("custom_headers", "").orEmpty())

    /** True when the agent can be asked: an API key, or an OpenAI-compatible endpoint, is set. */
    fun snapshot(): Boolean =
        !prefs.getString("anthropic_api_key", "").isNullOrBlank() ||
            !prefs.getString("openai_api_key", "").isNullOrBlank() ||
            !prefs.getString("openai_endpoint", "").isNullOrBlank()

    /**
     * apply updates the in-memory preferences at once and writes to disk later. A later read of
     * prefs, such as the one in snapshot, sees the value immediately; the other setters work the
     * same way.
     */
    fun setPipelineMode(value: PipelineMode) {
        prefs.edit().putString("pipeline_mode", value.name).apply()
        mode.value = value
    }

    /**
     * This and the following text settings are read once here. save keeps each flow and its stored
     * text in step.
     */
    @JvmField
    val anthropicModel = MutableStateFlow(prefs.getString("anthropic_model", "").orEmpty())

    @JvmField
    val openAiEndpoint = MutableStateFlow(prefs.getString("openai_endpoint", "").orEmpty())

    @JvmField
    val openAiModel = MutableStateFlow(prefs.getString("openai_model", "").orEmpty())

    @JvmField
    val systemPrompt = MutableStateFlow(prefs.getString("system_prompt", "").orEmpty())

    @JvmField
    val anthropicApiKey = MutableStateFlow(prefs.getString("anthropic_api_key", "").orEmpty())

    @JvmField
    val openAiApiKey = MutableStateFlow(prefs.getString("openai_api_key", "").orEmpty())

    /** Stores a text setting under [key] and publishes it in [state], when it changed. */
    fun save(key: String, value: String, state: MutableStateFlow<String>) {
        // An unchanged value skips the disk write. The StateFlow would ignore an equal value
        // anyway.
        if (state.value == value) return
        prefs.edit().putString(key, value).apply()
        state.value = value
    }

    fun setProvider(value: LlmProvider) {
        prefs.edit().putString("provider", value.name).apply()
        provider.value = value
    }

    fun setAnthropicWebSearch(enabled: Boolean) {
        prefs.edit().putBoolean("anthropic_web_search", enabled).apply()
        anthropicWebSearch.value = enabled
    }

    /** Whether agent replies are streamed as they arrive. */
    fun setStreamingEnabled(enabled: Boolean) {
        // Only stored; no flow here publishes it.
        prefs.edit().putBoolean("streaming", enabled).apply()
    }

    fun setResponseTimeoutSec(seconds: Int) {
        prefs.edit().putInt("response_timeout_sec", seconds).apply()
        responseTimeoutSec.value = seconds
    }

    fun setHistoryTurns(turns: Int) {
        prefs.edit().putInt("history_turns", turns).apply()
        historyTurns.value = turns
    }

    fun setContextIdleSec(seconds: Int) {
        prefs.edit().putInt("context_idle_sec", seconds).apply()
        contextIdleSec.value = seconds
    }

    fun setResetKeywords(keywords: String) {
        prefs.edit().putString("reset_keywords", keywords).apply()
        resetKeywords.value = keywords
        // Keeps resetWords in step with the text; the other setters touch only their own flow.
        resetWordList.value = lines(keywords)
    }

    fun setCustomHeaders(headers: String) {
        prefs.edit().putString("custom_headers", headers).apply()
        customHeaders.value = headers
    }

    fun setEntityNames(names: List<String>) {
        // The names are stored joined by newlines and published through lines. Blank names are
        // dropped and spaces trimmed the same way a reload would.
        prefs.edit().putString("entity_names", names.joinToString("\n")).apply()
        items.value = lines(names.joinToString("\n"))
    }

    // The settings screen's names for the same settings.

    @JvmField
    val routingMode: StateFlow<PipelineMode> = modeFlow

    /** The words that send a question to the agent. */
    @JvmField
    val triggers: StateFlow<List<String>> = itemsFlow

    /**
     * timeoutSeconds and idleTimeout are the same flow objects as responseTimeoutSec and
     * contextIdleSec, read-only through StateFlow.
     */
    @JvmField
    val timeoutSeconds: StateFlow<Int> = responseTimeoutSec

    @JvmField
    val idleTimeout: StateFlow<Int> = contextIdleSec

    /**
     * Must stay below resetKeywords, because it reads resetKeywords.value and property
     * initializers run in declaration order.
     */
    private val resetWordList = MutableStateFlow(lines(resetKeywords.value))

    /** [resetKeywords] as a list. */
    @JvmField
    val resetWords: StateFlow<List<String>> = resetWordList

    /**
     * Returns the same preferences object this store writes. Edits made through it don't update
     * the flows.
     */
    fun getPrefs(): SharedPreferences = prefs

    fun setSystemPrompt(prompt: String) {
        // Goes through save, so an unchanged prompt is not rewritten.
        save("system_prompt", prompt, systemPrompt)
    }

    private companion object {
        /**
         * Splits on any line break (\n, \r\n or \r), trims each line and drops empty ones. Null
         * counts as empty text.
         */
        fun lines(text: String?): List<String> =
            text.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
