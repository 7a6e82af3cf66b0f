package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Merged comparators picked by kind: 15 orders map entries by their key (contact aliases by
 * phrase).
 */
public final class ScoreOrder implements Comparator {
    public final int kind;

    public ScoreOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 15:
                return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
            default:
                throw new IllegalStateException("ScoreOrder kind " + this.kind);
        }
    }
}
