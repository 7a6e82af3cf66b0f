/*
 * Holds the fixed card catalogue as groups of (key, label) pairs and builds the set of every key
 * once, at class load. keys is a LinkedHashSet, so it keeps catalogue order, and a key that
 * appears in two groups would be listed only once.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The watch cards: the kinds of reply the watch can show as a full-screen card, each with the card
 * types (keys, as the handlers name them in their replies) that the settings screen turns on and off.
 */
public final class CardCatalog {
    /**
     * List.of makes the group list and each entry list unmodifiable and free of nulls.
     */
    public static final List<OptionGroup> cards = List.of(
            new OptionGroup("Sports", List.of(new ValuePair("sport_score", "Score"), new ValuePair("sport_fixture", "Next game"),
                    new ValuePair("sport_standings", "Standings"), new ValuePair("sport_text", "Other"))),
            new OptionGroup("Meetings", List.of(new ValuePair("calendar_event", "Next meeting"))),
            new OptionGroup("Weather", List.of(new ValuePair("weather", "Current weather"))),
            new OptionGroup("Timers and alarms", List.of(new ValuePair("timer", "Timer"), new ValuePair("alarm", "Alarm"))),
            new OptionGroup("Reminders", List.of(new ValuePair("reminder", "Reminder"))));

    /** Every card type of the catalog. */
    public static final Set<String> keys = new LinkedHashSet<>();

    static {
        // The static block comes after the cards initializer in the class, so it runs later and
        // sees the filled list. Each entry's first element is the key and is cast to String.
        for (OptionGroup card : cards) {
            for (ValuePair entry : card.entries) {
                keys.add((String) entry.first);
            }
        }
    }

    private CardCatalog() {
    }
}
