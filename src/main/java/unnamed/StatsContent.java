/*
 * Static helpers for the stats sections: one formats a nullable share, and two composables draw
 * rows and a bar chart, each passing the composer it gets to Row with a lambda as that Row's
 * content. The chart scans its counts once before drawing, so every bar can be scaled against the
 * largest.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/** The pieces of the usage and quality stats sections. */
public final class StatsContent {
    /** Weekday names by SQLite's %w number: 0 is Sunday. */
    public static final List<String> DAY_NAMES = java.util.Arrays.asList("Sunday", "Monday", "Tuesday", "Wednesday",
            "Thursday", "Friday", "Saturday");

    private StatsContent() {
    }

    /** A share from 0 to 1 as a whole percentage ("75%"), or "—" when there is none. */
    public static String formatPercent(Float share) {
        if (share == null) {
            return "\u2014";
        }
        // Rounds after scaling, so 0.746 becomes 74.6 and prints as 75%; Locale.ROOT keeps the
        // digits ASCII whatever the device locale.
        return String.format(Locale.ROOT, "%d%%", Math.round(share * 100.0F));
    }

    /** One row a stat: its label on the left, its value on the right. */
    public static void statRows(List<StatItem> items, Composer composer, int changed) {
        for (StatItem item : items) {
            // One full-width Row per item, with spaceBetween putting the two Texts at opposite
            // edges whatever their lengths; an empty list composes nothing.
            RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangements.spaceBetween, Alignments.top, (scope, c, flags) -> {
                Text.Text(item.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c, 0, 0, 131070);
                Text.Text(item.value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(c, 6).getBodyMedium(), c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
    }

    /** A bar a hour (0 to 23), each as high as its count against the busiest hour. */
    public static void hourlyChart(List hourly, Composer composer, int changed) {
        int max = 0;
        for (Object count : hourly) {
            max = Math.max(max, ((Number) count).intValue());
        }
        // Copied into a final local so the lambda can capture it, since max is reassigned in the
        // loop.
        int busiest = max;
        long color = ColorSchemes.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        Modifier chart = SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 64.0F);
        RowKt.Row(chart, new SpacedArrangement(2.0F, new AlignmentFunction(0)), Alignments.bottom, (scope, c, flags) -> {
            for (Object count : hourly) {
                // A count of 3 against a busiest hour of 12 gives 0.25; when every count is 0, or
                // the list is empty, busiest is 0 and each fraction is 0 instead of a division by
                // zero.
                float fraction = busiest == 0 ? 0.0F : ((Number) count).intValue() / (float) busiest;
                // Weight 1 gives every bar an equal share of the width, and the fraction passed to
                // bar is never below 0.02, even for a zero count.
                SpacerKt.Spacer(ChartBars.bar(new LayoutWeightElement(1.0F, true), Math.max(fraction, 0.02F), color), c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
