/*
 * Builds display strings for an intent result from its slots map. Each helper reads one key,
 * accepts a value only when it has the expected type and is non-empty, and otherwise returns a
 * fixed placeholder such as "?", "-" or "latest reminder". formatTime converts a Timestamp to the
 * system zone and renders the weekday with a 12-hour clock.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.List;
import java.util.Map;

public abstract class ReminderFormatter {

    /**
     * The list is ordered Monday to Sunday to match DayOfWeek.ordinal, which is 0 for MONDAY and 6
     * for SUNDAY.
     */
    public static final List DAY_NAMES = CollectionHelpers.listOf(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

    /**
     * A resolved contact with a non-empty name wins, giving "[name]". Otherwise a non-empty raw
     * "contact" string gives, for example, "[NO_CONTACT] [boss]". Otherwise the result is
     * "[NO_NAME]".
     */
    public static String contactLabel(IntentResult result) {
        Map params = result.slots;
        Object resolved = params.get("resolvedContact");
        ResolvedContact contact;
        if (resolved instanceof ResolvedContact) {
            contact = (ResolvedContact) resolved;
        } else {
            contact = null;
        }
        String name;
        if (contact == null || (name = contact.name).length() <= 0) {
            name = null;
        }
        if (name != null) {
            return BinaryUtils.concatThree("[", name, "]");
        }
        Object raw = params.get("contact");
        String rawName;
        if (raw instanceof String) {
            rawName = (String) raw;
        } else {
            rawName = null;
        }
        String spoken = null;
        if (rawName != null && rawName.length() > 0) {
            spoken = rawName;
        }
        if (spoken != null) {
            return BinaryUtils.concatThree("[NO_CONTACT] [", spoken, "]");
        }
        return "[NO_NAME]";
    }

    /** Formats a time as e.g. "Mon 9:05 AM" in the system time zone. */
    public static String formatTime(Timestamp time) {
        LocalTimestamp local = DateTimes.toLocal(time, TimeZones.systemDefault());
        DayOfWeek dayOfWeek = local.value.getDayOfWeek();
        int ordinal = dayOfWeek.ordinal();
        String day = (String) DAY_NAMES.get(ordinal);
        int hour = local.value.getHour();
        // Maps 0 to 23 onto 1 to 12. Hour 0 gives (0+11)%12+1 = 12, hour 12 gives 12, and hour 13
        // gives 1.
        int hour12 = (hour + 11) % 12 + 1;
        String period = hour < 12 ? "AM" : "PM";
        // The minute is padded to two characters, so 5 becomes the two-character field shown after
        // the colon.
        String minutes = StringUtils.padStart(2, String.valueOf(local.value.getMinute()));
        return Builders.appendAndFinish(new StringBuilder().append(day).append(" ").append(hour12).append(":").append(minutes),
                " ", period);
    }

    public static String stringOrDefault(IntentResult result, String key) {
        Object value = result.slots.get(key);
        String str;
        if (value instanceof String) {
            str = (String) value;
        } else {
            str = null;
        }
        if (str != null && str.length() > 0) {
            return str;
        }
        return "?";
    }

    /**
     * Unlike the String helpers, any non-null value is accepted here through toString. A number
     * slot 3, for example, yields "3".
     */
    public static String valueOrDash(IntentResult result, String key) {
        Object value = result.slots.get(key);
        if (value != null) {
            String str = value.toString();
            if (str != null && str.length() > 0) {
                return str;
            }
        }
        return "-";
    }

    public static String stringOrNull(IntentResult result, String key) {
        Object value = result.slots.get(key);
        String str;
        if (value instanceof String) {
            str = (String) value;
        } else {
            str = null;
        }
        if (str != null && str.length() > 0) {
            return str;
        }
        return null;
    }

    public static String targetLabel(IntentResult result) {
        Object value = result.slots.get("target");
        String target;
        if (value instanceof String) {
            target = (String) value;
        } else {
            target = null;
        }
        if (target != null && target.length() > 0) {
            return target;
        }
        return "latest reminder";
    }

    public static String timeLabel(IntentResult result) {
        Object value = result.slots.get("time");
        Timestamp time;
        if (value instanceof Timestamp) {
            time = (Timestamp) value;
        } else {
            time = null;
        }
        if (time != null) {
            return formatTime(time);
        }
        return "-";
    }

    /**
     * The formatted time is appended only when "time" holds a Timestamp. For example, "Call"
     * becomes "Call @ Mon 9:05 AM". Otherwise the text is returned unchanged.
     */
    public static String withTime(IntentResult result, String text) {
        Object value = result.slots.get("time");
        String formatted = null;
        Timestamp time;
        if (value instanceof Timestamp) {
            time = (Timestamp) value;
        } else {
            time = null;
        }
        if (time != null) {
            formatted = formatTime(time);
        }
        if (formatted != null) {
            return Helpers.concat(text, " @ ", formatted);
        }
        return text;
    }
}
