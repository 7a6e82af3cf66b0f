/*
 * Sends the agent's chat turns to one of two providers and turns each reply into a ChatResponse: a
 * TextResponse with text and tool calls, or an ErrorResponse with a ChatError. chat checks the
 * rate limiter and reads the provider from settings on every call, so a settings change applies
 * from the next round. anthropic and openAi each turn the shared message list into their own JSON
 * and parse the answer back. post adds headers and the timeout, runs the request on the IO
 * dispatcher and maps status codes to errors. ask is a one-shot path over chat.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Ask Agent's language model: Anthropic's Messages API or an OpenAI-compatible chat
 * completions endpoint, as the Ask Agent settings choose, with their key, model, timeout and extra
 * headers. Each request (each round of the agent loop) first passes the [limiter].
 */
class AgentClient(
    val settings: AskAgentSettingsStore,
    private val httpClient: OkHttpClient,
    private val limiter: RateLimiter,
) : ChatClient {

    /** Answers [question] with one call and no tools. */
    suspend fun ask(question: String, systemPrompt: String?, history: List<ChatTurn>): AgentResult {
        // The order matters: system prompt first, then the earlier turns, then the question as the
        // last user turn.
        val messages = ArrayList<Any>()
        if (!systemPrompt.isNullOrBlank()) messages.add(SystemMessage(systemPrompt))
        messages.addAll(history)
        messages.add(UserMessage(question))
        // No tools are offered, so only the text counts; a null or blank text becomes Failure("no
        // answer").
        return when (val response = chat(messages, emptyList())) {
            is TextResponse -> {
                val text = response.text
                if (text.isNullOrBlank()) AgentResult.Failure("no answer") else AgentResult.Success(text)
            }
            is ErrorResponse -> when (val error = response.error) {
                ChatError.NoKey -> AgentResult.NoKey
                ChatError.BadKey -> AgentResult.BadKey
                is ChatError.RateLimited -> AgentResult.RateLimited(error.message)
                is ChatError.Network -> AgentResult.NetworkError(error.message)
                is ChatError.Http -> AgentResult.Failure(error.describe())
            }
        }
    }

    override suspend fun chat(messages: List<Any>, tools: List<ToolSpec>): ChatResponse =
        if (!limiter.tryAcquire()) {
            ErrorResponse(ChatError.RateLimited("Too many requests; try again shortly."))
        } else when (settings.provider.value) {
            LlmProvider.ANTHROPIC -> anthropic(messages, tools)
            LlmProvider.OPENAI_COMPATIBLE -> openAi(messages, tools)
        }

    private suspend fun anthropic(messages: List<Any>, tools: List<ToolSpec>): ChatResponse {
        val key = settings.anthropicApiKey.value.trim()
        // A blank key is caught before any JSON is built or sent.
        if (key.isEmpty()) return ErrorResponse(ChatError.NoKey)
        // The system messages are pulled out into one field, separated by blank lines; for
        // example, "A" and "B" become "A\n\nB".
        val system = messages.filterIsInstance<SystemMessage>().joinToString("\n\n") { it.text }
        val toolList = buildJsonArray {
            for (tool in tools) {
                addJsonObject {
                    // The qualified name goes out as the tool name, so tool calls in the reply
                    // carry that same name.
                    put("name", tool.qualifiedName)
                    tool.description?.let { put("description", it) }
                    put("input_schema", tool.inputSchema)
                }
            }
            // Anthropic runs the web search itself; its results come back inside the answer.
            if (settings.anthropicWebSearch.value) {
                addJsonObject {
                    put("type", "web_search_20250305")
                    put("name", "web_search")
                }
            }
        }
        val body = buildJsonObject {
            // A blank model setting falls back to the default model.
            put("model", settings.anthropicModel.value.trim().ifEmpty { DEFAULT_ANTHROPIC_MODEL })
            put("max_tokens", MAX_TOKENS)
            if (system.isNotBlank()) put("system", system)
            put("messages", anthropicMessages(messages))
            // The tools key is omitted when there are neither tools nor web search.
            if (toolList.isNotEmpty()) put("tools", toolList)
        }
        val request = Request.Builder()
            .url(ANTHROPIC_URL)
            .header("x-api-key", key)
            .header("anthropic-version", "2023-06-01")
        return post(request, body) { json ->
            val text = StringBuilder()
            val calls = ArrayList<ToolCall>()
            // Text blocks are concatenated and tool_use blocks become ToolCalls; other block types
            // are skipped.
            for (block in json["content"]?.jsonArray.orEmpty()) {
                val item = block.jsonObject
                when (item.string("type")) {
                    "text" -> text.append(item.string("text").orEmpty())
                    "tool_use" -> calls.add(
                        ToolCall(
                            item.string("id").orEmpty(),
                            item.string("name").orEmpty(),
                            item["input"] as? JsonObject ?: JsonObject(emptyMap()),
                        ),
                    )
                }
            }
            // The text is trimmed, and an empty result becomes null, so callers see that there is
            // no text.
            TextResponse(text.toString().trim().ifEmpty { null }, calls)
        }
    }

    /** Anthropic's message list: tool results go back as user turns, consecutive ones together. */
    private fun anthropicMessages(messages: List<Any>): JsonArray {
        val out = ArrayList<JsonElement>()
        // Holds the tool_result blocks of the user turn being built; null means the next
        // ToolMessage opens a new turn.
        var results: MutableList<JsonElement>? = null
        for (message in messages) {
            // Any message that isn't a tool result closes the current group.
            if (message !is ToolMessage) results = null
            // SystemMessage has no branch here: it travels in the request's system field instead.
            when (message) {
                is UserMessage -> out.add(buildJsonObject {
                    put("role", "user")
                    put("content", message.text)
                })
                is AssistantMessage -> {
                    val blocks = buildJsonArray {
                        if (!message.text.isNullOrBlank()) addJsonObject {
                            put("type", "text")
                            put("text", message.text)
                        }
                        for (call in message.calls) addJsonObject {
                            put("type", "tool_use")
                            put("id", call.id)
                            put("name", call.name)
                            put("input", call.arguments)
                        }
                    }
                    // An assistant turn with neither text nor tool calls is dropped.
                    if (blocks.isNotEmpty()) out.add(buildJsonObject {
                        put("role", "assistant")
                        put("content", blocks)
                    })
                }
                is ToolMessage -> {
                    val block = buildJsonObject {
                        put("type", "tool_result")
                        put("tool_use_id", message.id)
                        put("content", message.content)
                        // is_error is sent only for failed results.
                        if (message.isError) put("is_error", true)
                    }
                    val open = results
                    if (open != null) {
                        open.add(block)
                        // The last entry is this group's user turn, rebuilt with all blocks so
                        // far; two ToolMessages in a row thus give one user turn with two
                        // tool_result blocks.
                        out[out.size - 1] = buildJsonObject {
                            put("role", "user")
                            put("content", JsonArray(open.toList()))
                        }
                    } else {
                        results = mutableListOf(block)
                        out.add(buildJsonObject {
                            put("role", "user")
                            put("content", JsonArray(listOf(block)))
                        })
                    }
                }
            }
        }
        return JsonArray(out)
    }

    private suspend fun openAi(messages: List<Any>, tools: List<ToolSpec>): ChatResponse {
        val endpoint = settings.openAiEndpoint.value.trim()
        val key = settings.openAiApiKey.value.trim()
        // A self-chosen endpoint may need no key; OpenAI's own does.
        if (key.isEmpty() && endpoint.isEmpty()) return ErrorResponse(ChatError.NoKey)
        val base = endpoint.ifEmpty { DEFAULT_OPENAI_ENDPOINT }.trimEnd('/')
        // A base ending in "/v1/" becomes ".../v1/chat/completions", while one already ending in
        // "/chat/completions" is used as it is.
        val url = if (base.endsWith("/chat/completions")) base else "$base/chat/completions"
        val body = buildJsonObject {
            put("model", settings.openAiModel.value.trim().ifEmpty { DEFAULT_OPENAI_MODEL })
            putJsonArray("messages") {
                for (message in messages) {
                    when (message) {
                        is SystemMessage -> addJsonObject {
                            put("role", "system")
                            put("content", message.text)
                        }
                        is UserMessage -> addJsonObject {
                            put("role", "user")
                            put("content", message.text)
                        }
                        is AssistantMessage -> addJsonObject {
                            put("role", "assistant")
                            // A null text is sent as JSON null, as for a turn that only calls
                            // tools.
                            put("content", message.text)
                            if (message.calls.isNotEmpty()) putJsonArray("tool_calls") {
                                for (call in message.calls) addJsonObject {
                                    put("id", call.id)
                                    put("type", "function")
                                    putJsonObject("function") {
                                        put("name", call.name)
                                        // In this format the arguments travel as a JSON string,
                                        // not as an object.
                                        put("arguments", call.arguments.toString())
                                    }
                                }
                            }
                        }
                        is ToolMessage -> addJsonObject {
                            put("role", "tool")
                            put("tool_call_id", message.id)
                            put("content", message.content)
                        }
                    }
                }
            }
            // The tools key is left out when the list is empty.
            if (tools.isNotEmpty()) putJsonArray("tools") {
                for (tool in tools) addJsonObject {
                    put("type", "function")
                    putJsonObject("function") {
                        put("name", tool.qualifiedName)
                        tool.description?.let { put("description", it) }
                        put("parameters", tool.inputSchema)
                    }
                }
            }
        }
        val request = Request.Builder().url(url)
        if (key.isNotEmpty()) request.header("Authorization", "Bearer $key")
        return post(request, body) { json ->
            val message = json["choices"]?.jsonArray?.firstOrNull()?.jsonObject?.get("message") as? JsonObject
            val calls = (message?.get("tool_calls") as? JsonArray).orEmpty().map { element ->
                val call = element.jsonObject
                val function = call["function"] as? JsonObject
                val arguments = function?.string("arguments").orEmpty()
                ToolCall(
                    call.string("id").orEmpty(),
                    function?.string("name").orEmpty(),
                    runCatching { Json.parseToJsonElement(arguments).jsonObject }.getOrDefault(JsonObject(emptyMap())),
                )
            }
            TextResponse(message?.string("content")?.trim()?.ifEmpty { null }, calls)
        }
    }

    /** Posts [body] with the settings' timeout and extra headers; [read] turns a 2xx answer into a response. */
    private suspend fun post(request: Request.Builder, body: JsonObject, read: (JsonObject) -> ChatResponse): ChatResponse {
        // Each "Name: value" line becomes a header, with both sides trimmed; "X-Team: a:b" sends
        // "a:b". A line with no colon, or one starting with a colon, is skipped.
        for (line in settings.customHeaders.value.lines()) {
            val colon = line.indexOf(':')
            if (colon > 0) request.header(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
        }
        // The caller's builder is changed in place: it gets the headers and the JSON body.
        request.post(body.toString().toRequestBody("application/json".toMediaType()))
        val client = httpClient.newBuilder()
            .callTimeout(settings.responseTimeoutSec.value.toLong().coerceAtLeast(1), TimeUnit.SECONDS)
            .build()
        return withContext(Dispatchers.IO) {
            try {
                client.newCall(request.build()).execute().use { response ->
                    val text = response.body.string()
                    val json = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
                    // The error message comes from error.message, or from error as a plain string,
                    // or else from the body's first 200 characters.
                    val message = (json?.get("error") as? JsonObject)?.string("message")
                        ?: (json?.get("error") as? JsonPrimitive)?.contentOrNull
                        ?: text.take(200)
                    when {
                        // 401 and 403 are checked before the success test and mean BadKey, then
                        // 429 means RateLimited.
                        response.code == 401 || response.code == 403 -> ErrorResponse(ChatError.BadKey)
                        response.code == 429 -> ErrorResponse(ChatError.RateLimited(message))
                        // A 2xx body that isn't a JSON object also becomes an Http error, carrying
                        // its 2xx code.
                        !response.isSuccessful || json == null -> ErrorResponse(ChatError.Http(response.code, message))
                        else -> read(json)
                    }
                }
            } catch (e: IOException) {
                // Network failures, including the call timeout, arrive as IOException; any other
                // exception propagates.
                ErrorResponse(ChatError.Network(e.message ?: e.javaClass.simpleName))
            }
        }
    }

    /**
     * Returns null when the field is missing, isn't a primitive, or is JSON null.
     */
    private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    private companion object {
        const val ANTHROPIC_URL = "https://api.anthropic.com/v1/messages"
        const val DEFAULT_ANTHROPIC_MODEL = "claude-3-5-haiku-latest"
        const val DEFAULT_OPENAI_ENDPOINT = "https://api.openai.com/v1"
        const val DEFAULT_OPENAI_MODEL = "gpt-4o-mini"
        /**
         * Caps each reply at 1024 tokens on the Anthropic path only; the OpenAI body sends no
         * limit.
         */
        const val MAX_TOKENS = 1024
    }
}
