package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose semantics action keys. */
public final class Builder {
    private Builder() {
    }

    /** The click action. */
    public static final SemanticsPropertyKey isContainer = SemanticsActions.INSTANCE.getOnClick();
}
