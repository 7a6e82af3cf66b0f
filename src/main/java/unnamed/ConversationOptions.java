/*
 * An immutable snapshot of one selection handle's display state. All four fields are set once in
 * the constructor, so any change needs a new object.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

/** What a text selection handle shows: which handle, its packed position, its anchor and whether it is visible. */
public final class ConversationOptions {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public ConversationOptions(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
