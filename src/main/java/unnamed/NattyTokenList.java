/*
 * Holds an item list and a mutable index as a ParserSource named natty, with a shared CommonToken
 * of type -1 as default.
 */
package unnamed;

import java.util.List;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Token;

public final class NattyTokenList implements ParserSource {
    public static final Token DEFAULT_TOKEN = new CommonToken(-1);
    public final List items;
    public int index;

    public NattyTokenList(List items) {
        this.items = items;
    }

    @Override
    public final String getName() {
        return "natty";
    }
}
