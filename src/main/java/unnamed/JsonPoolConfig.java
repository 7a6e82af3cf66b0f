package unnamed;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    // Uses the system property when it parses as an int, else the default.
    static {
        Object intOrNull;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            intOrNull = property != null ? StringNumbers.toIntOrNull(property) : null;
        } catch (Throwable th) {
            intOrNull = new ThrowableResult(th);
        }
        Integer num = (Integer) (!(intOrNull instanceof ThrowableResult) ? intOrNull : null);
        // Falls back to 2097152 when the property is unset, is not an int, or cannot be read, for
        // example because of a SecurityException.
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
