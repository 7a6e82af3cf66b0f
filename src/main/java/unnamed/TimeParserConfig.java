/*
 * One class used as several record shapes, told apart by kind. Each constructor sets kind and
 * fills only its own fields, leaving the rest null. The int constructor accepts only 3 and 6 and
 * throws IllegalStateException for anything else, so kinds 5, 7 and 8 come only from their own
 * constructors. Readers must check kind before casting any field.
 */
package unnamed;

import java.util.HashMap;

/**
 * Holders of several unrelated configurations, picked by kind. Kind 6: the time parser's word
 * replacements (none configured) and its date resolver. Kind 3: a read version requirement, filled
 * in afterwards (first the version kind, second the level, third the error code, fourth the
 * message, fifth the version). Kind 5, from the five-value constructor: a stored version
 * requirement (version, kind, level, error code, message). Kind 7, from the Lazy constructor: one
 * of MainActivity's view models, made on first use. Kind 8: the watch link of a watch settings push.
 */
public final class TimeParserConfig {
    public final int kind;
    public Object wordReplacements;
    public Object resolver;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /** The watch link that the watch settings push sends each setting through. */
    public Object client;

    public TimeParserConfig(int kind) {
        this.kind = kind;
        // Kind 3 leaves every field null for the caller to fill. Kind 6 starts with an empty
        // replacement map and a new resolver.
        switch (kind) {
            case 3:
                return;
            case 6:
                this.wordReplacements = new HashMap<String, String>();
                this.resolver = new DateResolver();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    public TimeParserConfig(kotlin.Lazy<?> viewModel) {
        this.kind = 7;
        this.first = viewModel;
    }

    /** Kind 7: the view model. */
    public Object getValue() {
        // On any kind but 7 this cast fails: a non-Lazy first throws ClassCastException, and a
        // null first throws NullPointerException.
        return ((kotlin.Lazy<?>) first).getValue();
    }

    /** Kind 8: the watch link a watch settings push (WatchTaskCoroutine task 24) sends through. */
    public TimeParserConfig(PebbleTransport client) {
        this.kind = 8;
        this.client = client;
    }

    public TimeParserConfig(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
