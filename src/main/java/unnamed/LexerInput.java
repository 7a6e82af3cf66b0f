/*
 * The constructor reads the stream through the superclass and passes on its IOException; lookahead
 * then matches letters without regard to case.
 */
package unnamed;

import com.joestelmach.natty.ANTLRNoCaseInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The date lexer's input: the text read from a stream and matched case-insensitively.
 */
public final class LexerInput extends ANTLRNoCaseInputStream {
    public LexerInput(InputStream stream) throws IOException {
        super(stream);
    }
}
