package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A surface's outline (Compose's Shape). */
public interface OutlineShape extends Shape {
}
