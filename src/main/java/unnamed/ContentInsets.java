package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The padding around a surface's content (Compose's PaddingValues). */
public interface ContentInsets extends PaddingValues {
}
