package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A card's outline, as CardContent.render draws it (Compose's Shape). */
public interface Appearance extends Shape {
}
