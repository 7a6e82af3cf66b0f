/*
 * Reads the JVM's default zone anew on each call, so later changes to it show.
 */
package unnamed;

import java.time.ZoneId;

/** The device's time zone. */
public final class SystemTimeZones {
    private SystemTimeZones() {
    }

    public static ZoneId current() {
        return ZoneId.systemDefault();
    }
}
