/*
 * Slot extractor that parses a time expression from the input with TimeParsing and the default
 * Tag. It returns a one-entry map under "time" when parsing yields a timestamp and an empty map
 * when it yields null. Both constructor branches and both extract branches run the same steps, so
 * kind changes nothing visible here.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.Map;

public final class TimeMetadataProvider implements SlotExtractor {
    public final int kind;
    public final Tag resolver;

    public TimeMetadataProvider(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                TimeParserConfig timeParserConfig = TimeExpressionParser.config;
                this.resolver = Tag.DEFAULT;
                return;
            default:
                TimeParserConfig timeParserConfig2 = TimeExpressionParser.config;
                this.resolver = Tag.DEFAULT;
                return;
        }
    }

    @Override
    public final Object extract(String str, Continuation baseContinuation) {
        int kind = this.kind;
        // Starts as the empty map and is replaced only when a timestamp is found.
        Map singletonMap = EmptyMap.INSTANCE;
        Tag tag = this.resolver;
        switch (kind) {
            case 0:
                TimeParserConfig timeParserConfig = TimeExpressionParser.config;
                Timestamp timestamp = TimeParsing.parse(str, tag);
                if (timestamp != null) {
                    // Collections.singletonMap gives an immutable map, so callers cannot add
                    // further slots to this result.
                    singletonMap = Collections.singletonMap("time", timestamp);
                }
                return singletonMap;
            default:
                TimeParserConfig timeParserConfig2 = TimeExpressionParser.config;
                Timestamp timestamp2 = TimeParsing.parse(str, tag);
                if (timestamp2 != null) {
                    singletonMap = Collections.singletonMap("time", timestamp2);
                }
                return singletonMap;
        }
    }
}
