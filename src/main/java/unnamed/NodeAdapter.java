/*
 * Read-only view of a tree: callers pass nodes as plain Objects, and the implementation interprets
 * them.
 */
package unnamed;

/** Reads a tree's nodes (ANTLR 3's TreeAdaptor, reading side). */
public interface NodeAdapter {
    int getIndex(Object t);

    int getChildCount(Object t);

    Object getChild(int i, Object t);

    Object getParent(Object t);

    boolean hasChildren(Object t);

    int getHeight(Object t);

    TreeToken getPayload(Object t);

    String getText(Object t);
}
