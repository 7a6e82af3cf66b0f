package unnamed;

import java.util.HashMap;

/**
 * Holders of several unrelated configurations, picked by kind. Kind 6: the time parser's word
 * replacements (none configured) and its date resolver.
 */
public final class TimeParserConfig {
    public final int kind;
    public Object wordReplacements;
    public Object resolver;

    public TimeParserConfig(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.wordReplacements = new HashMap<String, String>();
                this.resolver = new DateResolver();
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
