/*
 * Represents a Storage Access Framework tree document by its URI and finds its direct children
 * through the content resolver. Children inherit the context and kind, and nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.ArrayList;

/** A document in a storage-framework tree the user picked (kind 3: a tree document). */
public class DocumentNode {
    public final Context context;
    public final int kind;
    public final Uri uri;

    public DocumentNode(Context context, int kind, Uri uri) {
        this.context = context;
        this.kind = kind;
        this.uri = uri;
    }

    /** The direct children; empty when the document has none or they can't be listed. */
    public DocumentNode[] listFiles() {
        // The children URI uses this node's own document id, so listing works at any depth of the
        // tree.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentNode> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only document ids are read; each child URI is rebuilt from the tree URI and that id.
            cursor = context.getContentResolver().query(children, new String[]{"document_id"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                result.add(new DocumentNode(context, kind, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // A tree that can't be listed has no children here.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result.toArray(new DocumentNode[0]);
    }

    /** The child with that display name, or null. */
    public DocumentNode findFile(String name) {
        // name must not be null. Each child costs one more query, so a folder of n children takes
        // up to n+1 queries, and the first match wins.
        for (DocumentNode child : listFiles()) {
            if (name.equals(DocumentQueries.queryString(child.context, child.uri, "_display_name"))) {
                return child;
            }
        }
        return null;
    }
}
