/*
 * A DocumentNode whose listFiles returns children of its own type, rebuilding each node from its
 * context, kind and uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** A document of the sync folder's tree, as the sync coordinator (SyncContinuation) walks it: a DocumentNode. */
public final class SpeechSynthesizer extends DocumentNode {
    public SpeechSynthesizer(Context context, int kind, Uri uri) {
        super(context, kind, uri);
    }

    public static SpeechSynthesizer of(DocumentNode node) {
        // null maps to null, so listFiles keeps null entries where they were.
        return node == null ? null : new SpeechSynthesizer(node.context, node.kind, node.uri);
    }

    @Override
    public SpeechSynthesizer[] listFiles() {
        DocumentNode[] nodes = super.listFiles();
        // The result has the same length and order as the nodes array.
        SpeechSynthesizer[] result = new SpeechSynthesizer[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            result[i] = of(nodes[i]);
        }
        return result;
    }
}
