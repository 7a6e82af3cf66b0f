/*
 * A token mismatch error that can also carry the token the parser would insert. toString picks the
 * most detailed form the set fields allow: first the inserted token with the input's current
 * token, then the current token alone, then the bare class name.
 */
package unnamed;

public final class MissingTokenException extends MismatchedTokenException {
    public Object insertedToken;

    @Override
    public String toString() {
        Object insertedToken = this.insertedToken;
        if (insertedToken != null && this.input != null) {
            return "MissingTokenException(inserted " + insertedToken + " at " + this.input.currentToken() + ")";
        }
        if (this.input != null) {
            return "MissingTokenException(at " + this.input.currentToken() + ")";
        }
        return "MissingTokenException";
    }

    public MissingTokenException(int type, TokenStream input) {
        super(type, input);
    }

}
