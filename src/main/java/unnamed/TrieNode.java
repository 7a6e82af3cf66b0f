/*
 * A trie node keyed by code point, with its children in a SparseArray and a SpanInfo stored on the
 * node that ends a pattern.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {

    public final SparseArray children;

    public SpanInfo pattern;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(SpanInfo info, int index, int length) {

        int codePoint = info.codepointAt(index);

        TrieNode child = children == null ? null : (TrieNode) children.get(codePoint);

        if (child == null) {
            child = new TrieNode(1);
            children.put(info.codepointAt(index), child);
        }

        // Positions index through length inclusive each get a node, so insert(info, 0, 2) walks
        // three code points and stores info on the third. Inserting the same sequence again
        // replaces the stored pattern.
        if (length > index) {
            child.insert(info, index + 1, length);
        } else {
            child.pattern = info;
        }
    }
}
