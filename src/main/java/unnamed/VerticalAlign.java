/*
 * Wraps a Compose vertical alignment and passes every align call through unchanged, so a child of
 * height size is placed within space exactly as the wrapped alignment would place it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment of a row's children: hands on to one of Compose's Alignment.Vertical. */
public final class VerticalAlign implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    public VerticalAlign(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
