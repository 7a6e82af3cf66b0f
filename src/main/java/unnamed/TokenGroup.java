/*
 * Wraps one lexed token list as an ANTLR token stream so the generated date parser can read it,
 * while keeping the list reachable through getTokenList.
 */
package unnamed;

import com.joestelmach.natty.NattyTokenSource;
import org.antlr.runtime.CommonTokenStream;

/**
 * One group of lexed tokens that may name a date, as a token stream for the date parser.
 */
public final class TokenGroup extends CommonTokenStream implements TokenSupplier {
    public final NattyTokenList tokenList;

    public TokenGroup(NattyTokenList tokenList) {
        // The stream reads the list's items through a NattyTokenSource, which is built before the
        // field is set.
        super(new NattyTokenSource(tokenList.items));
        this.tokenList = tokenList;
    }

    @Override
    public Object getTokenList() {
        return this.tokenList;
    }
}
