/*
 * One class acts as both a predicate and a comparator, and kind picks the rule. Kind 4 works only
 * as a predicate and kind 13 only as a comparator.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * Predicates over map keys, and orders, picked by kind.
 */
public final class KeyFilter implements Function1<Object, Boolean>, Comparator<Object> {
    public final int kind;

    public KeyFilter(int kind) {
        this.kind = kind;
    }

    /** Whether key passes this filter. */
    public boolean accepts(Object key) {
        return invoke(key);
    }

    @Override
    public Boolean invoke(Object value) {
        // Any kind but 4 throws IllegalStateException here, so a comparator instance must not be
        // used as a predicate; value must be a String.
        switch (this.kind) {
            case 4:
                // A number word with at least one character.
                return ((String) value).length() > 0;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        // Names differing only in case compare as 0, so a stable sort keeps them in their input
        // order.
        switch (this.kind) {
            case 13:
                // Imported models by name, ignoring case.
                return String.CASE_INSENSITIVE_ORDER.compare(((ImportedModelItem) first).name, ((ImportedModelItem) second).name);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
