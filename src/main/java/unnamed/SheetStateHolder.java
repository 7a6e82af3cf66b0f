/*
 * Keeps a sheet's anchors, offset and drag target in snapshot state, so composables that read them
 * recompose when they change. Anchors come from anchorsForSize through offsetFor. A drag moves the
 * sheet only through dragScope, which writes the offset, and targetValue combines the three states
 * to tell where the sheet is going. The two-argument constructor takes an animation spec, and the
 * one-argument form uses the Material3 default.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.material3.internal.AnchoredDraggableDefaults;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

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
    /** How the sheet animates to an anchor. */
    public final Function0<AnimationSpec<Float>> animationSpec;
    /** The anchor a running drag or animation heads for; null when none does. */
    public final MutableState dragTarget;
    /** Moves the sheet while an anchored drag runs. */
    public final AnchoredDragScope dragScope;

    public SheetStateHolder(Callback anchorsForSize) {
        this(anchorsForSize, () -> AnchoredDraggableDefaults.INSTANCE.getAnimationSpec());
    }

    public SheetStateHolder(Callback anchorsForSize, Function0<AnimationSpec<Float>> animationSpec) {
        this.anchorsForSize = anchorsForSize;
        this.animationSpec = animationSpec;
        // Under structural equality, storing anchors equal to the current ones does not notify
        // readers.
        this.anchor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // NaN marks a sheet that is not laid out; targetValue treats it as having no position.
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
        this.dragTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // The velocity is ignored; each drag step only stores the new offset.
        this.dragScope = (newOffset, velocity) -> offset.setFloatValue(newOffset);
    }

    /** Sets the anchor the coming drag heads for. */
    public void update(Object target) {
        dragTarget.setValue(target);
    }

    /** The anchor the sheet heads for: the drag target, else the anchor nearest its offset. */
    public Object targetValue() {
        Object target = dragTarget.getValue();
        Object anchors = anchor.getValue();
        float current = offset.getFloatValue();
        // With an explicit target, no anchors yet, or no offset yet, the explicit target is
        // returned unchanged, which may be null.
        if (target != null || !(anchors instanceof DraggableAnchors) || Float.isNaN(current)) {
            return target;
        }
        // For example, anchors at 0 and 500 with the offset at 180 give the anchor at 0.
        return ((DraggableAnchors<?>) anchors).closestAnchor(current);
    }

    /** The anchors for the given size along the drag axis. */
    public Object offsetFor(float size) {
        return anchorsForSize.invoke(size);
    }
}
