/*
 * Immutable pair of strings fixed at construction; neither is parsed or checked here.
 */
package unnamed;

/** An item shown with a date and a time, either of which may be missing. */
public final class DisplayItem {
    public final String date;
    public final String time;

    public DisplayItem(String date, String time) {
        this.date = date;
        this.time = time;
    }
}
