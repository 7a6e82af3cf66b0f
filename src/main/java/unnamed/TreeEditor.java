/*
 * Declares node creation, deep and shallow copying, and replacing a run of a parent's children.
 */
package unnamed;

/** Makes and changes a tree's nodes (ANTLR 3's TreeAdaptor, writing side). */
public interface TreeEditor {
    Object create(int tokenType, String text);

    Object copyTree(Object t);

    Object copyNode(Object t);

    void replaceChildren(int startChildIndex, int stopChildIndex, Object parent, Object replacement);
}
