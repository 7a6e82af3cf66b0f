/*
 * Answers two intents on the device: kind picks either the time in a spoken city or the value of a
 * spoken sum, each taken from a string slot of the classification result. A missing, non-string or
 * blank slot gets a follow-up question instead.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The intents answered from the phone alone: kind 0 tells the time in a named city (WorldTime),
 * kind 1 works out an arithmetic expression (Calculate) with ExpressionParser.
 */
class LocalAnswerHandler(private val kind: Int) : Intent2 {
    override val intent: Intent3
        get() = if (kind == 0) Intent3.WorldTime else Intent3.Calculate

    override val key: String
        get() = if (kind == 0) "world_time" else "calculate"

    override suspend operator fun invoke(e: ClassificationResult): Any? =
        if (kind == 0) worldTime(e.slots["location"] as? String) else calculate(e.slots["expression"] as? String)

    private fun worldTime(location: String?): String {
        val place = location?.trim().orEmpty()
        if (place.isEmpty()) return "Which city?"
        // A zone matches when its last part, with underscores as spaces, is the spoken place.
        val zone = ZoneId.getAvailableZoneIds().firstOrNull {
            // The first matching zone found wins; for example, "new york" matches
            // America/New_York.
            it.substringAfterLast('/').replace('_', ' ').equals(place, ignoreCase = true)
        } ?: return "I don't know the time zone of $place"
        // Uses a 12-hour clock in US style, such as 3:05 PM, at the zone's current time.
        val time = ZonedDateTime.now(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
        return "It's $time in $place"
    }

    private fun calculate(expression: String?): String {
        val text = expression?.trim().orEmpty()
        if (text.isEmpty()) return "What should I calculate?"
        // Numbers and the operators that ExpressionExtractor leaves, one token each.
        val tokens = ArrayList<Any?>(Regex("\\d+(?:\\.\\d+)?|[-+*/()]").findAll(text).map { it.value }.toList())
        val value = try {
            // Tokens left over after a whole expression make the text count as unreadable, just
            // like a parse failure.
            ExpressionParser(tokens).run { parseExpression().also { if (position < tokens.size) throw ExpressionException() } }
        } catch (ex: ExpressionException) {
            return "I can't work out $text"
        } catch (ex: DecodeException) {
            return "Can't divide by zero"
        }
        // Whole results under 1e15 print without decimals, so 6.0 shows as 6; other results round
        // to four places with trailing zeros trimmed, so 2.5 becomes 2.5000 and then 2.5.
        val shown = if (value == Math.rint(value) && Math.abs(value) < 1e15) value.toLong().toString() else "%.4f".format(Locale.US, value).trimEnd('0')
        return "$text = $shown"
    }
}
