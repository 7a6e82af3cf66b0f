/*
 * Reads the JVM default zone anew on every call.
 */
package unnamed;

import java.time.ZoneId;

/**
 * Time zones.
 */
public final class TimeZones {
    private TimeZones() {
    }

    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
