/*
 * Finds, when invoked, which text line holds offset by asking the selectable's current text
 * layout. Nothing is cached, so each call reads the layout again.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of Compose's selection adjustment: the line of the raw handle offset. */
public final class OffsetLine implements Function0<Integer> {
    public final int offset;
    public final SelectableInfo info;

    public OffsetLine(int offset, SelectableInfo info) {
        this.offset = offset;
        this.info = info;
    }

    @Override
    public Integer invoke() {
        return info.getTextLayoutResult().getLineForOffset(offset);
    }
}
