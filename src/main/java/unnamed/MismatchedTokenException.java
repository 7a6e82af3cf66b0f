/*
 * A syntax error carrying the expected token type; toString shows the unexpected type found, then
 * "!=", then the expected type and ")".
 */
package unnamed;

public class MismatchedTokenException extends SyntaxException {
    public final int expecting;

    public MismatchedTokenException(int expecting, TokenStream input) {
        super(input);
        this.expecting = expecting;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MismatchedTokenException(").append(getUnexpectedType()).append("!=");
        return TextNormalizer.appendAndFinish(sb, this.expecting, ")");
    }
}
