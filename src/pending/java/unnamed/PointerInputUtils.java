package unnamed;
import kotlin.collections.EmptyList;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {
    public static final PointerInput DefaultPointerInput = new PointerInput(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // The block is appended to the end of the modifier chain, with key stored alongside the
        // handler.
        return modifier.then(new PointerInputBlock(key, null, pointerInputEventHandler, 6));
    }
}
