/*
 * Statement session that adds arrays for result values.
 */
package unnamed;

/** A statement that returns rows (PRAGMA, SELECT, WITH), with the value arrays ParserFactory starts empty. */
public final class TypedSession extends ParserSession {
    /**
     * These arrays start null here and stay null until something assigns them.
     */
    public int[] intValues;
    public long[] longValues;
    public double[] doubleValues;
    public String[] stringValues;
    public byte[][] bytesValues;

    public TypedSession(ParserConfig config, String sql) {
        super(config, sql);
    }
}
