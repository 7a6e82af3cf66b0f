package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/** Compose ui {@link AwaitPointerEventScope} under its invented name. */
public interface PointerInput extends AwaitPointerEventScope {
}
