/*
 * Turns a type table's version requirements into a VersionTable, and returns the shared empty
 * instance when there are none, so no object is created.
 */
package unnamed;

/**
 * Creates the version requirement table of a metadata message.
 */
public final class ConnectionHolder {
    private ConnectionHolder() {
    }

    /** A table without requirements gives the shared VersionTable.EMPTY. */
    public static VersionTable createVersionTable(TypeIdTable table) {
        if (table.requirements.isEmpty()) {
            return VersionTable.EMPTY;
        }
        return new VersionTable(table.requirements);
    }
}
