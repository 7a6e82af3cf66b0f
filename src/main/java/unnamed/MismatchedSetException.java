/*
 * Syntax exception built from a token stream; its text shows the unexpected token beside a literal
 * null, as in MismatchedSetException(tok!=null).
 */
package unnamed;

public class MismatchedSetException extends SyntaxException {
    @Override
    public final String toString() {
        Object unexpectedToken = getUnexpectedToken();
        return "MismatchedSetException(" + unexpectedToken + "!=" + ((Object) null) + ")";
    }

    public MismatchedSetException(TokenStream tokenStream) {
        super(tokenStream);
    }
}
