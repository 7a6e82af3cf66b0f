package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Reminder defaults, each stored under a SharedPreferences key and exposed as a StateFlow. Values
 * outside the option lists are replaced by the default before being stored or published.
 */
public final class ReminderSettings {

    /* -------- Allowed values -------- */
    public static final List<Integer> OFFSET_OPTIONS    = KotlinUtils.listOf(new Integer[]{5, 10, 15, 30, 45, 60, 90});
    /**
     * The defaults 30, 10 and 5 are members of their lists.
     */
    public static final List<Integer> INTERVAL_OPTIONS = KotlinUtils.listOf(new Integer[]{5, 10, 15, 30});
    public static final List<Integer> ATTEMPT_OPTIONS   = KotlinUtils.listOf(new Integer[]{3, 5, 7, 10});

    /* -------- Backing store -------- */
    public final TaggedHolder store;

    public final MutableState offsetMinutesState;

    public final MutableState intervalMinutesState;
    public final MutableState maxAttemptsState;

    public ReminderSettings(TaggedHolder store) {
        this.store = store;
        // Load from storage; a stored value that is not allowed falls back to the default.
        SharedPreferences preferences = (SharedPreferences) store.instance;
        // These keys must match the ones the setters save under.
        int rawOffset = preferences.getInt("default_offset_min", 30);
        offsetMinutesState = StringUtil.mutableStateFlow(
                OFFSET_OPTIONS.contains(rawOffset) ? rawOffset : 30
        );
        offsetMinutesFlow = StateFlowUtils.asStateFlow(offsetMinutesState);

        int rawInterval = preferences.getInt("default_interval_min", 10);
        intervalMinutesState = StringUtil.mutableStateFlow(
                INTERVAL_OPTIONS.contains(rawInterval) ? rawInterval : 10
        );
        intervalMinutesFlow = StateFlowUtils.asStateFlow(intervalMinutesState);

        int rawAttempts = preferences.getInt("default_max_attempts", 5);
        maxAttemptsState = StringUtil.mutableStateFlow(
                ATTEMPT_OPTIONS.contains(rawAttempts) ? rawAttempts : 5
        );
        maxAttemptsFlow = StateFlowUtils.asStateFlow(maxAttemptsState);
    }

    /* -------------------------------------------------------------------------
       1) Offset minutes (default = 30)
       ------------------------------------------------------------------------- */
    public final StateFlow offsetMinutesFlow;

    /** Persists new offset minutes, falling back to 30 when the value is not allowed. */
    public final void setOffsetMinutes(int minutes) {
        int safe = OFFSET_OPTIONS.contains(minutes) ? minutes : 30;
        // Storage is written before the state changes.
        store.saveInt(safe, "default_offset_min");
        offsetMinutesState.updateState(null, safe);
    }

    /* -------------------------------------------------------------------------
       2) Interval minutes (default = 10)
       ------------------------------------------------------------------------- */
    public final StateFlow intervalMinutesFlow;

    /** Persists new interval minutes, falling back to 10 when the value is not allowed. */
    public final void setIntervalMinutes(int minutes) {
        int safe = INTERVAL_OPTIONS.contains(minutes) ? minutes : 10;
        store.saveInt(safe, "default_interval_min");
        intervalMinutesState.updateState(null, safe);
    }

    /* -------------------------------------------------------------------------
       3) Max attempts (default = 5)
       ------------------------------------------------------------------------- */
    public final StateFlow maxAttemptsFlow;

    /** Persists new max attempts, falling back to 5 when the value is not allowed. */
    public final void setMaxAttempts(int attempts) {
        int safe = ATTEMPT_OPTIONS.contains(attempts) ? attempts : 5;
        store.saveInt(safe, "default_max_attempts");
        maxAttemptsState.updateState(null, safe);
    }
}
