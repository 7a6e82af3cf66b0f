/*
 * Holds a calendar's id, name and account as public final fields, set once by the constructor.
 */
package unnamed;

/** A calendar of the phone as the calendar picker lists it (CalendarInfo, as ProbeCoroutine kind 2 reads them). */
public class CalendarEntry {
    public final long id;
    public final String name;
    public final String account;

    public CalendarEntry(long id, String name, String account) {
        this.id = id;
        this.name = name;
        this.account = account;
    }
}
