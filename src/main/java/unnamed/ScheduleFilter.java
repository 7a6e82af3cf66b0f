/*
 * Enum of four constants in order: NEXT, LAST, LIVE, STANDINGS.
 */
package unnamed;

public enum ScheduleFilter {
    NEXT,
    LAST,
    LIVE,
    STANDINGS;

}
