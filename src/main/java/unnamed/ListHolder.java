/*
 * Holds a list that starts empty and a closed flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public boolean closed;
    public final List items;

    public ListHolder() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.closed = false;
    }
}
