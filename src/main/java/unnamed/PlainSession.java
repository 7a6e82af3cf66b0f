/*
 * Adds no behaviour; the constructor passes config and sql straight to ParserSession.
 */
package unnamed;

/** Any other statement ParserFactory prepares. */
public final class PlainSession extends ParserSession {
    public PlainSession(ParserConfig config, String sql) {
        super(config, sql);
    }
}
