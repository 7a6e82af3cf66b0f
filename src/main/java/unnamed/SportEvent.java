/*
 * Immutable record of one game with eleven serialized elements, indexed 0 to 10 in declaration
 * order. The plain constructor stores whatever it is given, and SportsClient builds events from
 * JSON that way. The seen-mask constructor is the deserializer's path: it throws
 * MissingFieldException listing every absent required element, then copies the required values and
 * nulls each optional one whose bit is clear. childSerializers holds a lazily made enum serializer
 * only at index 5, matching status.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.EnumsKt;

/** One game of a sports lookup, as the sports API sends it (read and written by SportEventSerializer). */
public final class SportEvent {
    /** Serializers of the elements that need one made on first use, by element index: only status (5). */
    public static final Lazy[] childSerializers = {
        null, null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> EnumsKt.createSimpleEnumSerializer("com.beldazo.sportskapi.SportStatus", SportStatus.values())),
        null, null, null, null, null
    };

    public final String homeName;
    public final String awayName;
    public final String title;
    /**
     * May be null: the API sends no score, for example, before a game starts.
     */
    public final Integer homeScore;
    public final Integer awayScore;
    public final SportStatus status;
    public final EpochTimestamp kickoff;
    public final String league;
    /** Detail of a live game, such as the period or minute. */
    public final String progress;
    public final String venue;
    /** Text of the outcome; shown in place of the scores when set. */
    public final String result;

    /**
     * Takes every value as given and checks none of them.
     */
    public SportEvent(String homeName, String awayName, String title, Integer homeScore, Integer awayScore,
            SportStatus status, EpochTimestamp kickoff, String league, String progress, String venue, String result) {
        this.homeName = homeName;
        this.awayName = awayName;
        this.title = title;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.status = status;
        this.kickoff = kickoff;
        this.league = league;
        this.progress = progress;
        this.venue = venue;
        this.result = result;
    }

    /** Made by SportEventSerializer; bit n of seen is set when element n was read. */
    public SportEvent(int seen, String homeName, String awayName, String title, Integer homeScore, Integer awayScore,
            SportStatus status, EpochTimestamp kickoff, String league, String progress, String venue, String result) {
        // homeName, awayName, title and status (bits 0, 1, 2 and 5) are required.
        if ((seen & 39) != 39) {
            // Example: seen = 35 has bits 0, 1 and 5, so 35 & 39 is not 39 and the list is just
            // title.
            List<String> missing = new ArrayList<>();
            // The nulls at 3 and 4 skip the optional scores, and the array ends at 5 because every
            // later element is optional.
            String[] names = {"homeName", "awayName", "title", null, null, "status"};
            for (int i = 0; i < names.length; i++) {
                if (names[i] != null && (seen & (1 << i)) == 0) {
                    missing.add(names[i]);
                }
            }
            throw new MissingFieldException(missing, "com.beldazo.sportskapi.SportEvent");
        }
        this.homeName = homeName;
        this.awayName = awayName;
        this.title = title;
        // An optional element that was not read becomes null even when a value was passed, so any
        // placeholder the caller passes for it is ignored.
        this.homeScore = (seen & 8) == 0 ? null : homeScore;
        this.awayScore = (seen & 0x10) == 0 ? null : awayScore;
        this.status = status;
        this.kickoff = (seen & 64) == 0 ? null : kickoff;
        this.league = (seen & 128) == 0 ? null : league;
        this.progress = (seen & 256) == 0 ? null : progress;
        this.venue = (seen & 512) == 0 ? null : venue;
        this.result = (seen & 1024) == 0 ? null : result;
    }
}
