/*
 * Builds a token directly from a type and text, with no input stream behind it.
 */
package unnamed;

import org.antlr.runtime.CommonToken;

/** A tree node's token: ANTLR 3's CommonToken. */
public final class TreeToken extends CommonToken {
    public TreeToken(int type, String text) {
        super(type, text);
    }
}
