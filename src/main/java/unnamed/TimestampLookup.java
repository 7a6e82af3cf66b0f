/*
 * One Function1 whose behaviour is chosen by kind at construction. An unknown kind throws
 * IllegalStateException when invoked, not when built. Kinds 1 to 3 read and write tab-separated
 * lines.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Small functions picked by kind.
 */
public final class TimestampLookup implements Function1<Object, Object> {
    public final int kind;

    public TimestampLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // 1 to 4: the file sync's record of the path written for each key (last_sync_paths), one
            // "key<TAB>path" line a key, and the text of a plan joined into one file.
            case 1:
                return ((String) value).indexOf('\t') > 0;
            // Splits at the first tab, so the path may itself contain tabs. A line without a tab
            // throws, so lines should pass kind 1 first, which also rejects a leading tab.
            case 2: {
                String line = (String) value;
                int tab = line.indexOf('\t');
                return new Pair(line.substring(0, tab), line.substring(tab + 1));
            }
            case 3: {
                Map.Entry entry = (Map.Entry) value;
                // For example, ("notes", "/a/b") gives "notes\t/a/b"; kind 2 reverses this
                // whenever the key has no tab.
                return entry.getKey() + "\t" + entry.getValue();
            }
            case 4:
                return ((SyncPlan) value).content;
            case 7:
                // A name as a literal regex alternative.
                return Pattern.quote((String) value);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
