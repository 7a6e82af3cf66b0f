/*
 * Collects composable items in the order item is called, and render draws them as a full-width
 * Column. The items are aligned to the start and spaced by config.spacing.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Collects the items a settings list's content adds, then draws them in a column. */
public final class ListBuilder {
    public final List<Function2<Composer, Integer, Unit>> items = new ArrayList<>();

    public void item(Function2<Composer, Integer, Unit> content) {
        items.add(content);
    }

    public void render(ListConfig config, Composer composer, int changed) {
        // Only the items present when render is called are drawn; items added later, even during
        // the column's own composition, wait for the next render.
        List<Function2<Composer, Integer, Unit>> shown = new ArrayList<>(items);
        ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                new SpacedArrangement(config.spacing, new AlignmentFunction(0)), Alignments.start, (scope, c, flags) -> {
                    for (Function2<Composer, Integer, Unit> item : shown) {
                        // Each item is invoked with the column's composer and changed flags of 0.
                        item.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
