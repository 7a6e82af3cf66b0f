/*
 * Each extractor turns a query text into a map of named slots. An empty map means nothing was
 * found. Regexes are compiled once, per instance or per companion, and reused on every call.
 */
package unnamed

/**
 * Puts what follows a leading phrase under [key]: with "(?i)^\\s*call\\s+", "call mom" gives
 * contact=mom. The rest of the query, cut at [stop] where given, must not be blank.
 */
class PrefixSlotExtractor(
    pattern: String,
    private val key: String,
    stop: String? = null,
) : SlotExtractor {
    private val prefix = Regex(pattern)
    private val stop = stop?.let { Regex(it) }

    override suspend fun extract(text: String): Map<String, Any?> {
        // Without the leading phrase, no slot is produced.
        val match = prefix.find(text) ?: return emptyMap()
        // The rest starts right after the match, so "call mom" with the call prefix leaves "mom".
        var rest = text.substring(match.range.last + 1)
        // Only the first stop match counts. A stop matching " on " turns "mom on speaker" into
        // "mom".
        stop?.find(rest)?.let { rest = rest.substring(0, it.range.first) }
        rest = rest.trim().trimEnd('.', '!', '?', ',')
        return if (rest.isEmpty()) emptyMap() else mapOf(key to rest)
    }
}

/** The whole query under [key], as the agent and Home Assistant take it. */
class QuerySlotExtractor(private val key: String) : SlotExtractor {
    /**
     * The whole trimmed text is the value; a blank text gives no slot.
     */
    override suspend fun extract(text: String): Map<String, Any?> =
        if (text.isBlank()) emptyMap() else mapOf(key to text.trim())
}

/**
 * The query less the Home Assistant trigger it starts with ("ask home assistant to", "jarvis,"), as Home
 * Assistant takes it, under [key]; the space added lets a trigger said alone leave nothing.
 */
class CommandSlotExtractor(private val key: String, private val triggers: () -> List<String>) : SlotExtractor {
    override suspend fun extract(text: String): Map<String, Any?> =
        QuerySlotExtractor(key).extract(PhraseIndexBuilder.buildCommandPattern(triggers()).replace("$text ", ""))
}

/** A spoken duration ("1 hour 30 minutes", "ninety seconds", "a minute") in whole seconds. */
class DurationSlotExtractor : SlotExtractor {
    override suspend fun extract(text: String): Map<String, Any?> {
        var seconds = 0
        var found = false
        // Lowercasing lets number words match the WORDS keys.
        for (match in PART.findAll(text.lowercase())) {
            // Digits are read as a number, other words through WORDS, and the optional tens word
            // is added. "twenty five minutes" gives 20 + 5 = 25.
            val amount = match.groupValues[2].let { it.toIntOrNull() ?: WORDS[it] ?: 1 } + (WORDS[match.groupValues[1]] ?: 0)
            val unit = match.groupValues[3]
            // Only the first letter of the unit matters, so "hrs" counts as hours and "mins" as
            // minutes.
            seconds += amount * when {
                unit.startsWith("h") -> 3600
                unit.startsWith("m") -> 60
                else -> 1
            }
            found = true
        }
        // "1 hour 30 minutes" gives 3600 + 1800 = 5400. A match such as "0 minutes" gives no slot.
        return if (found && seconds > 0) mapOf("seconds" to seconds) else emptyMap()
    }

    private companion object {
        val WORDS = mapOf(
            "a" to 1, "an" to 1, "one" to 1, "two" to 2, "three" to 3, "four" to 4, "five" to 5, "six" to 6,
            "seven" to 7, "eight" to 8, "nine" to 9, "ten" to 10, "eleven" to 11, "twelve" to 12,
            "fifteen" to 15, "twenty" to 20, "thirty" to 30, "forty" to 40, "forty-five" to 45, "fifty" to 50,
            "sixty" to 60, "ninety" to 90,
        )
        /**
         * forty-five is listed before forty, so "forty-five" is not cut short. "twenty minutes"
         * backtracks out of the tens group and reads twenty as the amount.
         */
        val PART = Regex(
            "\\b(?:(twenty|thirty|forty|fifty)[\\s-]+)?(\\d+|a|an|one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|fifteen|twenty|" +
                "thirty|forty-five|forty|fifty|sixty|ninety)\\s*(hours?|hrs?|minutes?|mins?|seconds?|secs?)\\b",
        )
    }
}

/**
 * The "sportKind" slot the sports handler reads: standings for a table, the live score for a score, the last
 * result for a win, loss or result; nothing (the handler's next fixture) otherwise.
 */
class SportKindExtractor : SlotExtractor {
    override suspend fun extract(text: String): Map<String, Any?> {
        // The order of checks decides ties: "what's the score of the last game" gives LIVE,
        // because score is checked before last.
        val kind = when {
            STANDINGS.containsMatchIn(text) -> SportKind.STANDINGS
            LIVE.containsMatchIn(text) -> SportKind.LIVE
            LAST.containsMatchIn(text) -> SportKind.LAST
            else -> return emptyMap()
        }
        return mapOf("sportKind" to kind)
    }

    private companion object {
        val STANDINGS = Regex("(?i)\\b(?:table|standings?|rankings?)\\b")
        val LIVE = Regex("(?i)\\b(?:score|live|playing|now)\\b")
        val LAST = Regex("(?i)\\b(?:did|win|won|lose|lost|beat|results?|last)\\b")
    }
}

/**
 * The slots of a message: "contact" after the verb (text, message, tell, send a message to…), "body" after
 * saying, that or a colon (with none of them, the contact is the first word and the body the rest: "text bob
 * running late"), and "app", the messaging app named by its name or a spoken alias (as the verb, or after
 * on, via, using or a); SMS when none is named.
 */
class MessageSlotExtractor : SlotExtractor {
    override suspend fun extract(text: String): Map<String, Any?> {
        // "send Bob a message saying hi" is rewritten to "send a message to Bob saying hi". The
        // lookahead keeps "send a message…" itself from being rewritten.
        val said = text.trim().trimEnd('.', '!', '?').replace(SEND_TO, "send a message to $1")
        val named = APP.find(said)?.groupValues?.get(1)
        // The named word must equal an app's name or one of its aliases, ignoring case; otherwise
        // the SMS target is used.
        val app = MessagingApps.all.firstOrNull { target ->
            named != null && (target.aliases + target.name).any { it.equals(named, ignoreCase = true) }
        } ?: MessagingTargetsKt.smsTarget
        // The app slot is always present, even when no verb is found.
        val slots = linkedMapOf<String, Any?>("app" to app.name)
        val verb = VERB.find(said) ?: return slots
        // A trailing "on/via/using <app>" phrase is removed, so it ends up in neither the contact
        // nor the body.
        val rest = said.substring(verb.range.last + 1).replace(NAMED_APP, "").trim()
        val marker = MARKER.find(rest)
        val contact = if (marker != null) rest.substring(0, marker.range.first) else rest.substringBefore(' ')
        // With no marker, the first word is the contact and the rest is the body; a single word
        // leaves the body empty.
        val body = if (marker != null) rest.substring(marker.range.last + 1) else rest.substringAfter(' ', "")
        if (contact.isNotBlank()) slots["contact"] = contact.trim()
        if (body.isNotBlank()) slots["body"] = body.trim()
        return slots
    }

    private companion object {
        /**
         * The names are escaped, so any regex characters in them match literally.
         */
        val NAMES = MessagingApps.all.flatMap { it.aliases + it.name }.joinToString("|") { Regex.escape(it) }
        val APP = Regex("(?i)(?:^\\s*|\\b(?:on|via|using|an?)\\s+)($NAMES)\\b")
        val NAMED_APP = Regex("(?i)\\s+(?:on|via|using)\\s+(?:$NAMES)\\b")
        /**
         * An app name alone can act as the verb, so "<app name> bob hi" finds bob as the contact.
         */
        val VERB = Regex(
            "(?i)^\\s*(?:send\\s+(?:an?\\s+)?(?:\\w+\\s+)?(?:message|text|sms)\\s+to|text|message|tell|sms|$NAMES)\\s+",
        )
        val MARKER = Regex("(?i)\\s+(?:saying|that)\\s+|\\s*:\\s*")

        /** "send Bob a message …", said as "send a message to Bob …". */
        val SEND_TO = Regex("(?i)^\\s*send\\s+(?!an?\\s)(\\S+(?:\\s+\\S+)?)\\s+an?\\s+(?:message|text|sms)\\b")
    }
}
