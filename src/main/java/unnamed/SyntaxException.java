/*
 * Records where parsing failed on a token stream: the stream's index and its next token type from
 * LA(1). Both are left unset for a null stream, which also leaves input null. getUnexpectedType
 * prefers a set token's type, else that looked-ahead type. Input.currentToken reads LA(1) again at
 * call time, so it follows the stream if the stream has moved.
 */
package unnamed;

import org.antlr.runtime.RecognitionException;

/**
 * ANTLR's RecognitionException raised over a TokenStream; input keeps the stream it was raised on.
 */
public class SyntaxException extends RecognitionException {
    public final Input input;

    public SyntaxException(TokenStream stream) {
        this.input = stream == null ? null : new Input(stream);
        if (stream != null) {
            this.index = stream.index();
            this.c = stream.LA(1);
        }
    }

    public Object getUnexpectedToken() {
        return this.token;
    }

    @Override
    public int getUnexpectedType() {
        return this.token != null ? this.token.getType() : this.c;
    }

    /**
     * The stream an exception was raised on.
     */
    public static final class Input {
        public final TokenStream stream;

        Input(TokenStream stream) {
            this.stream = stream;
        }

        /**
         * The type of the token the stream stands at.
         */
        public Object currentToken() {
            return this.stream.LA(1);
        }
    }
}
