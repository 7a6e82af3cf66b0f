/*
 * Builds Room's TableInfo.Index once in the constructor, passing name, uniqueness, columns and
 * sort orders unchanged.
 */
package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

/** One expected index of a table (Room's TableInfo.Index). */
public final class IndexSpec {
    public final TableInfo.Index index;

    public IndexSpec(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
