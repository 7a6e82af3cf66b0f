/*
 * Token stream that adds indexed token access, bounds, and the text spanning two tokens.
 */
package unnamed;

import org.antlr.runtime.Token;

public interface CellGrid extends TokenStream {
    Token cellAt(int index);
    GridBounds bounds();
    Token get(int index);
    String label(int index, int length);
    String between(Token start, Token end);
}
