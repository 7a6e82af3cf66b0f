/*
 * Copies the date parser's token name table and fills a hash set with the token types of one
 * follow set once, when the class loads.
 */
package unnamed;

import com.joestelmach.natty.generated.DateParser;
import java.util.HashSet;
import java.util.Set;

/**
 * The date grammar's token names, and the token types a date can start with.
 */
public final class TokenNames {
    public static final String[] NAMES = DateParser.tokenNames;
    public static final Set<Integer> DATE_TOKENS = new HashSet<>();

    static {
        // toArray lists the positions of the set bits, each of them a token type.
        for (int type : DateParser.FOLLOW_empty_in_parse186.toArray()) {
            DATE_TOKENS.add(type);
        }
    }

    private TokenNames() {
    }
}
