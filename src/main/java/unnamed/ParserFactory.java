/*
 * Opens a parser session for an SQL string and picks the session kind from its first three
 * letters. Text that starts with PRA, SEL or WIT, in any case, gets a TypedSession with empty
 * value arrays; anything else gets a PlainSession. prepare wraps the opened session's delegate in
 * a QueryStatement, and close closes the shared config.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class ParserFactory implements ToolSession {
    public final ParserConfig config;

    public ParserFactory(ParserConfig parserConfig) {
        this.config = parserConfig;
    }

    @Override
    public ParserSession open(String sql) {
        boolean matched = false;
        ParserConfig cfg = this.config;

        // Only the trimmed copy is checked; the session receives sql untrimmed.
        String trimmed = StringPad.trim(sql).toString();
        // Text shorter than three characters after trimming, including an empty string, skips the
        // check and gets a PlainSession.
        if (trimmed.length() >= 3) {
            String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // Switching on the hash and then checking equals is the usual string switch: "SEL"
            // hashes to 81978, and equals rules out other strings that share that hash.
            switch (prefix.hashCode()) {
                case 79487:
                    if (prefix.equals("PRA")) {
                        matched = true;
                    }
                    break;
                case 81978:
                    if (prefix.equals("SEL")) {
                        matched = true;
                    }
                    break;
                case 85954:
                    if (prefix.equals("WIT")) {
                        matched = true;
                    }
                    break;
            }

            if (matched) {
                TypedSession session = new TypedSession(cfg, sql);
                session.intValues = new int[0];
                session.longValues = new long[0];
                session.doubleValues = new double[0];
                session.stringValues = new String[0];
                session.bytesValues = new byte[0][];

                return session;
            }
        }
        return new PlainSession(cfg, sql);
    }

    /** The statement for sql, as ToolSession asks for it. */
    @Override
    public QueryStatement prepare(String sql) {
        return new QueryStatement(open(sql).delegate);
    }

    @Override
    public void close() throws IOException {
        this.config.close();
    }
}
