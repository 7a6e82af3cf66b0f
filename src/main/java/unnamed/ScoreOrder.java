/*
 * Compares two objects in the way kind selects. Each kind expects both arguments to be of one type
 * and fails with ClassCastException otherwise, and an unknown kind throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Merged comparators picked by kind: 11 orders files by name, 23 layout nodes by depth, 15 orders
 * map entries by their key (contact aliases by phrase).
 */
public final class ScoreOrder implements Comparator {
    public final int kind;

    public ScoreOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 11:
                // Audio files by name.
                return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
            case 23: {
                // Layout nodes: shallower first, equal depths by identity hash.
                LayoutNode first = (LayoutNode) a;
                LayoutNode second = (LayoutNode) b;
                int byDepth = Integer.compare(first.getDepth$ui_release(), second.getDepth$ui_release());
                // For example, depths 2 and 5 give a negative result, which puts the depth-2 node
                // first.
                return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
            }
            case 15:
                // Keys must be Strings, and compareValues sorts a null key before any other key.
                return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
            default:
                throw new IllegalStateException("ScoreOrder kind " + this.kind);
        }
    }
}
