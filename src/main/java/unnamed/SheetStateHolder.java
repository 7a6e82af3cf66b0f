package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A draggable sheet's state (Material3's anchored-draggable state): the anchors it rests on, made
 * for its laid-out size, and its current offset.
 */
public class SheetStateHolder {
    /** The anchors in use; replaced when the sheet's size changes. */
    public final MutableState anchor;
    /** The sheet's offset; NaN until it is laid out. */
    public final MutableFloatState offset;
    /** Builds the anchors for a size along the drag axis. */
    public final Callback anchorsForSize;

    public SheetStateHolder(Callback anchorsForSize) {
        this.anchorsForSize = anchorsForSize;
        this.anchor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
    }

    /** The anchors for the given size along the drag axis. */
    public Object offsetFor(float size) {
        return anchorsForSize.invoke(size);
    }
}
