/*
 * Static composable helpers for the stats card. chipRow builds a lambda that lays out one Column
 * per StatChip inside a spaced Row, and chipContent supplies each Column's two texts, styled from
 * composition locals.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The stats card's pieces: the rule after its title, counts, and the row of chips. */
public final class StatsWidgets {
    /**
     * Built once and shared by every chipRow call; it puts a gap of 8 between neighbouring chips.
     */
    private static final Arrangement.Horizontal CHIP_SPACING = new SpacedArrangement(8.0F, new AlignmentFunction(0));

    private StatsWidgets() {
    }

    /** A material3 HorizontalDivider over the rest of the row, in the theme's thickness and colour. */
    public static void separator(int changed, Composer composer) {
        Dividers.horizontal(null, 0.0F, 0L, composer, changed, 7);
    }

    /** A count with the locale's grouping separators, as the words chip shows it. */
    public static String formatCount(int count) {
        // Uses the default locale, so 1204 prints as 1,204 in English but with other separators in
        // other locales.
        return String.format("%,d", count);
    }

    /** The chips side by side, each its value over what it counts. */
    public static void chipRow(List<StatChip> chips, Composer composer, int changed) {
        Function3<RowScope, Composer, Integer, Unit> content = (scope, rowComposer, rowChanged) -> {
            for (StatChip chip : chips) {
                // Chips appear in list order; an empty list composes an empty Row.
                ColumnKt.Column(null, null, Alignment.Companion.getStart(), chipContent(chip), rowComposer, 0, 3);
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(null, CHIP_SPACING, null, content, composer, 0, 5);
    }

    private static Function3<ColumnScope, Composer, Integer, Unit> chipContent(StatChip chip) {
        return (scope, composer, changed) -> {
            // Styles are read from the TextStyleSet and ColorPalette locals during composition, so
            // the nearest provider above this call decides them.
            Text.Text(chip.value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).headline, composer, 0, 0, 131070);
            // Only the label takes the muted colour; the value keeps the default colour, in the
            // headline style.
            Text.Text(chip.label, null, ((ColorPalette) composer.consume(ColorPalette.LOCAL)).muted, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).caption,
                    composer, 0, 0, 131066);
            return Unit.INSTANCE;
        };
    }
}
