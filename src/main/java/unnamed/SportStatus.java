/*
 * SportsClient maps an unknown or missing status to SCHEDULED.
 */
package unnamed;

/** State of a game. */
public enum SportStatus {
    SCHEDULED,
    LIVE,
    FINAL
}
