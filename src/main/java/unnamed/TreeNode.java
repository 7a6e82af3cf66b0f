/*
 * Builds and walks a tree of token nodes. addChild links a child under this node, and
 * freshenParentAndChildIndexes repairs each child's parent and index. The children list is created
 * lazily, so a node that has never had a child has null children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of an ANTLR 3 tree (its CommonTree): a token, children, and its place under its parent; a null token makes it nil. */
public final class TreeNode {
    public TreeToken token;
    public TreeNode parent;
    /**
     * Stays -1 until the node is added under a parent.
     */
    public int childIndex = -1;
    public List<Object> children;

    public boolean isNil() {
        return token == null;
    }

    public int getChildCount() {
        return children == null ? 0 : children.size();
    }

    public TreeNode getChild(int i) {
        return children == null || i >= children.size() ? null : (TreeNode) children.get(i);
    }

    public String getText() {
        return token == null ? null : token.getText();
    }

    /** Adds child at the end; a nil child gives its children instead. */
    public void addChild(TreeNode child) {
        if (child == null) {
            return;
        }
        if (children == null) {
            children = new ArrayList<>();
        }
        if (child.isNil()) {
            if (child.children != null) {
                for (Object grandchild : child.children) {
                    children.add(grandchild);
                }
                // Spliced children keep their old parent and index until this pass. It restarts at
                // 0, so existing children are rewritten too.
                freshenParentAndChildIndexes(0);
            }
            return;
        }
        children.add(child);
        child.parent = this;
        child.childIndex = children.size() - 1;
    }

    /** The levels below this node: 0 for a leaf. */
    public int getHeight() {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Example: a root with one leaf child and one child that has a leaf gives max(0+1,
            // 1+1) = 2.
            height = Math.max(height, getChild(i).getHeight() + 1);
        }
        return height;
    }

    /** Sets each child's parent and index from offset on. */
    public void freshenParentAndChildIndexes(int offset) {
        for (int i = offset; i < getChildCount(); i++) {
            TreeNode child = getChild(i);
            child.childIndex = i;
            child.parent = this;
        }
    }
}
