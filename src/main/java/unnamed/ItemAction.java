package unnamed;

import kotlin.Unit;

/** What an icon item runs when it is tapped (ItemsKt.iconItem). */
public interface ItemAction extends Action<Unit> {
}
