/*
 * Every comparison casts the argument to Severity, then returns SeverityLevel.ERROR compared with
 * itself.
 */
package unnamed;

public final class Severity implements Comparable {
    @Override
    public final int compareTo(Object other) {
        Severity severity = (Severity) other;
        severity.getClass();
        SeverityLevel level = SeverityLevel.ERROR;

        return level.compareTo(level);
    }
}
