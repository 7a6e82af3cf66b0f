/*
 * Static accessors that return a DisplayItem's stored date and time strings unchanged; no
 * formatting happens here.
 */
package unnamed;

/** The date and time parts of a DisplayItem's label. */
public final class WallpaperScheduler {
    private WallpaperScheduler() {
    }

    public static String formatDate(DisplayItem item) {
        return item.date;
    }

    public static String formatTime(DisplayItem item) {
        return item.time;
    }
}
