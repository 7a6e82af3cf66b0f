/*
 * Holds the intent picked for a query together with its slots, confidence, alternates and raw
 * query text, with value equality over all five fields. copyWith$default builds a changed copy;
 * bit 1 of its bitmask keeps the original intent.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Result of matching a query to an intent.
 */
public final class IntentResult {
    public final BriefIntent intent;
    public final Map slots;
    public final float confidence;
    public final List alternates;
    public final String rawQuery;

    public IntentResult(BriefIntent intent, Map slots, float confidence, List alternates, String rawQuery) {
        this.intent = intent;
        this.slots = slots;
        this.confidence = confidence;
        this.alternates = alternates;
        this.rawQuery = rawQuery;
    }

    /**
     * Only bit 1 is read: when it is set, the intent comes from the original. The slots argument
     * is always used as passed, and confidence, alternates and rawQuery are always copied over.
     * For example, bitmask 1 with new slots gives the same intent and query with the new slots.
     */
    public static IntentResult copyWith$default(IntentResult originalResult, BriefIntent newIntent, Map newSlots, int bitmask) {
        if ((bitmask & 1) != 0) {
            newIntent = originalResult.intent;
        }
        BriefIntent intentToUse = newIntent;
        Map slotsToUse = newSlots;
        float confidenceToUse = originalResult.confidence;
        List alternatesToUse = originalResult.alternates;
        String rawQueryToUse = originalResult.rawQuery;
        // Intent, slots and rawQuery must be non-null; a null one throws NullPointerException
        // here, before any object is made.
        intentToUse.getClass();
        slotsToUse.getClass();
        rawQueryToUse.getClass();
        return new IntentResult(intentToUse, slotsToUse, confidenceToUse, alternatesToUse, rawQueryToUse);
    }

        public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntentResult) {
                IntentResult intentResult = (IntentResult) other;
                // Intents compare by reference and confidence by Float.compare, so NaN equals NaN
                // but 0.0f and -0.0f differ.
                return this.intent == intentResult.intent && StringUtil.areEqual(this.slots, intentResult.slots) && Float.compare(this.confidence, intentResult.confidence) == 0 && this.alternates.equals(intentResult.alternates) && StringUtil.areEqual(this.rawQuery, intentResult.rawQuery);
            }
            return false;
        }
        return true;
    }

        public final int hashCode() {
        int result = this.intent.hashCode() * 31;
        result = (this.slots.hashCode() + result) * 31;
        result = BinaryUtils.hashFloat(this.confidence, result, 31);
        result = ObjectUtils.hashCombineList(this.alternates, result, 31);
        return this.rawQuery.hashCode() + result;
    }

        public final String toString() {
        return ObjectUtils.appendTwo(new StringBuilder("IntentResult(intent=").append(this.intent).append(", slots=").append(this.slots).append(", confidence=").append(this.confidence).append(", alternates=").append(this.alternates).append(", rawQuery="), this.rawQuery, ")");
    }
}
