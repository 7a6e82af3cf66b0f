package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The intents answered from the phone alone: kind 0 tells the time in a named city (WorldTime),
 * kind 1 works out an arithmetic expression (Calculate).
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
            it.substringAfterLast('/').replace('_', ' ').equals(place, ignoreCase = true)
        } ?: return "I don't know the time zone of $place"
        val time = ZonedDateTime.now(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
        return "It's $time in $place"
    }

    private fun calculate(expression: String?): String {
        val text = expression?.trim().orEmpty()
        if (text.isEmpty()) return "What should I calculate?"
        val value = try {
            Arithmetic(text).parse()
        } catch (ex: IllegalArgumentException) {
            return "I can't work out $text"
        }
        val shown = if (value == Math.rint(value) && Math.abs(value) < 1e15) value.toLong().toString() else "%.4f".format(Locale.US, value).trimEnd('0')
        return "$text = $shown"
    }

    /** Numbers with + - * / x, ^ and parentheses, the usual precedence. */
    private class Arithmetic(source: String) {
        private val s = source.lowercase(Locale.ROOT).replace(" ", "")
        private var pos = 0

        fun parse(): Double {
            val value = sum()
            require(pos == s.length) { "trailing input" }
            return value
        }

        private fun sum(): Double {
            var value = product()
            while (pos < s.length && (s[pos] == '+' || s[pos] == '-')) {
                val op = s[pos++]
                value = if (op == '+') value + product() else value - product()
            }
            return value
        }

        private fun product(): Double {
            var value = power()
            while (pos < s.length && (s[pos] == '*' || s[pos] == 'x' || s[pos] == '/')) {
                val op = s[pos++]
                if (op == '/') {
                    val divisor = power()
                    require(divisor != 0.0) { "division by zero" }
                    value /= divisor
                } else {
                    value *= power()
                }
            }
            return value
        }

        private fun power(): Double {
            val base = unary()
            if (pos < s.length && s[pos] == '^') {
                pos++
                return Math.pow(base, power())
            }
            return base
        }

        private fun unary(): Double {
            if (pos < s.length && s[pos] == '-') {
                pos++
                return -unary()
            }
            if (pos < s.length && s[pos] == '(') {
                pos++
                val value = sum()
                require(pos < s.length && s[pos] == ')') { "missing )" }
                pos++
                return value
            }
            val start = pos
            while (pos < s.length && (s[pos].isDigit() || s[pos] == '.')) pos++
            require(pos > start) { "number expected" }
            return s.substring(start, pos).toDoubleOrNull() ?: throw IllegalArgumentException("bad number")
        }
    }
}
