/*
 * Compose content lambda with two variants chosen by kind. Kind 0 draws a header row, a streak
 * title, an optional start date and chips for queries, words and estimated dictated time. Any
 * other kind draws the same header, a day counter and a caption asking the user to return later.
 * Both build the header row by hand: startNode, create or reuse the node, apply policy, locals,
 * key hash and modifier, add the heading, gap and separator, then endNode. The streak counts whole
 * days from stats.startMillis plus one, so the first day shows Day 1.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * kind selects the variant in invoke; stats supplies startMillis and totals.
 */
public final class StatsPanel implements TriFunction {
    public final int kind;
    public final CleanupResult stats;

    public StatsPanel(CleanupResult cleanupResult, int i) {
        this.kind = i;
        this.stats = cleanupResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composer) {
        // Arguments follow the composable-lambda order: column scope, composer, then the changed
        // bitmask.
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // Starts at 1 so the second variant shows Day 1 when no start time is recorded.
        long curStreak = 1L;
        CleanupResult stats = this.stats;
        switch (kind) {
            case 0: {
                long zero = 0L;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer c = (Composer) obj2;
                int changed = (Integer) composer;
                // getClass() here only forces a null check on the scope.
                columnScope.getClass();
                // When the changed flags show nothing needs redrawing, skipToGroupEnd keeps the
                // previous output instead.
                if (c.shouldExecute((changed & 17) != 16, changed & 1)) {
                    VerticalAlign vertical = AlignmentSet.vertical;
                    MeasurePolicy rowHost = RowPolicies.create(Arrangements.start, vertical, c, 48);
                    // The composite key hash is folded to an int and stored on the node through
                    // hashSetter.
                    int checksum = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap composeDir = c.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierSupport.materialize(c, companion);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor nodeFactory = NodeOps.constructor;
                    // startNode must be matched by endNode below; on first composition the node is
                    // created from the factory, on recomposition the existing one is reused.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // current node before its children are emitted.
                    NodeUpdater.set(c, NodeOps.policySetter, rowHost);
                    NodeUpdater.set(c, NodeOps.localsSetter, composeDir);
                    NodeUpdater.setHash(c, checksum, NodeOps.hashSetter);
                    NodeUpdater.apply(c, NodeOps.keyApplier);
                    NodeUpdater.set(c, NodeOps.modifierSetter, modifier);
                    CompositionLocal compositionLocal2 = TypographyLocals.LOCAL;
                    // Heading text takes its style from the typography composition local.
                    TextLabel.show("\ud83d\udcca Stats", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) c.consume(compositionLocal2)).heading, c, 6, 0, 131070);
                    Gap.place(c, SizeModifiers.heightOf(8.0F));
                    StatsWidgets.separator(0, c);
                    c.endNode();
                    // startMillis may be null; then the title stays fixed and no date line is
                    // shown.
                    Long streakStartMillis = stats.startMillis;
                    StatsResult data = stats.totals;
                    String titleStr = "\ud83d\udd25 Wristotle";
                    if (streakStartMillis != null) {
                        long streakStartMillis2 = streakStartMillis;
                        // Whole days elapsed: a start 2.5 days ago gives 216,000,000 / 86,400,000
                        // = 2, shown as day 3; a start in the future gives a negative count,
                        // clamped to 0.
                        long curStreak2 = (System.currentTimeMillis() - streakStartMillis2) / 86400000L;
                        if (curStreak2 < 0L) {
                            curStreak2 = zero;
                        }
                        // The one-based day number is passed together with the text placed before
                        // and after it.
                        titleStr = BinaryUtils.concatLongWrap(curStreak2 + 1L, "\ud83d\udd25 Day ", " with Wristotle");
                    }
                    TextLabel.show(titleStr, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) c.consume(compositionLocal2)).emphasis, c, 0, 0, 131070);
                    if (streakStartMillis != null) {
                        // Separate replace-group keys keep the two branches' composition slots
                        // apart; both branches reach the shared endReplaceGroup.
                        c.startReplaceGroup(1811818032);
                        long startTimeMillis = streakStartMillis;
                        // Formatted with an abbreviated month in the US locale, using the device's
                        // default time zone.
                        String dateStr = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(startTimeMillis));
                        dateStr.getClass();
                        TextLabel.show("Since " + dateStr, null, ((ColorPalette) c.consume(ColorLocals.LOCAL)).muted, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TextStyleSet) c.consume(compositionLocal2)).caption, c, 0, 0, 131066);
                    } else {
                        c.startReplaceGroup(1806949544);
                    }
                    c.endReplaceGroup();
                    Gap.place(c, SizeModifiers.height(companion, 4.0F));
                    // dictated time estimated from word count at 135 words per minute
                    int totalMinutesEstimate = (int) (data.wordCount / 135L);
                    List<StatChip> chips = ArrayUtil.newList();
                    chips.add(new StatChip(StatsWidgets.formatCount(data.queryCount), "queries"));
                    // %,d adds grouping separators for the default locale, e.g. 12345 becomes
                    // 12,345 in English.
                    chips.add(new StatChip(String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(data.wordCount)}, 1)), "words"));
                    // Fewer than 135 words gives an estimate of 0, and the dictated chip is
                    // omitted.
                    if (totalMinutesEstimate > 0) {
                        // 100 minutes (13,500 words) shows 1h 40m; 2,000 minutes (270,000 words)
                        // shows 1d 9h, since 2000/1440 = 1 and 560/60 = 9.
                        String dictatedStr = totalMinutesEstimate < 60 ? totalMinutesEstimate + "m" : totalMinutesEstimate < 1440 ? (totalMinutesEstimate / 60) + "h " + (totalMinutesEstimate % 60) + "m" : (totalMinutesEstimate / 1440) + "d " + ((totalMinutesEstimate % 1440) / 60) + "h";
                        chips.add(new StatChip(dictatedStr, "dictated"));
                    }
                    // Chips appear in insertion order: queries, words, then dictated if present.
                    StatsWidgets.chipRow(ArrayUtil.build(chips), c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return result;
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                long zero = 0L;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) composer;
                columnScope2.getClass();
                // Same skip rule as the first variant: unchanged inputs keep the previous output.
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    VerticalAlign vertical2 = AlignmentSet.vertical;
                    MeasurePolicy rowHost2 = RowPolicies.create(Arrangements.start, vertical2, composer2, 48);
                    int checksum2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap composeDir2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSupport.materialize(composer2, companion);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor nodeFactory2 = NodeOps.constructor;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, NodeOps.policySetter, rowHost2);
                    NodeUpdater.set(composer2, NodeOps.localsSetter, composeDir2);
                    NodeUpdater.setHash(composer2, checksum2, NodeOps.hashSetter);
                    NodeUpdater.apply(composer2, NodeOps.keyApplier);
                    NodeUpdater.set(composer2, NodeOps.modifierSetter, modifier2);
                    CompositionLocal compositionLocal3 = TypographyLocals.LOCAL;
                    TextLabel.show("\ud83d\udcca Stats", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) composer2.consume(compositionLocal3)).heading, composer2, 6, 0, 131070);
                    Gap.place(composer2, SizeModifiers.heightOf(8.0F));
                    StatsWidgets.separator(0, composer2);
                    composer2.endNode();
                    // Here the start time only sets the day number; without it curStreak keeps its
                    // initial 1.
                    Number streakStart2 = stats.startMillis;
                    if (streakStart2 != null) {
                        long startTimeMillis2 = streakStart2.longValue();
                        long curStreak3 = (System.currentTimeMillis() - startTimeMillis2) / 86400000L;
                        // A future start clamps to 0 before adding 1, so the lowest value shown is
                        // Day 1.
                        curStreak = (curStreak3 >= 0L ? curStreak3 : zero) + 1L;
                    }
                    TextLabel.show(BinaryUtils.concatLongWrap(curStreak, "Day ", " with Wristotle"), null, 0L, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) composer2.consume(compositionLocal3)).emphasis, composer2, 0, 0, 131070);
                    // Fixed caption shown in place of the date and chips when there is too little
                    // activity to report.
                    TextLabel.show("Come back after using Wristotle for a few days — there isn't enough activity yet to surface anything interesting.",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyleSet) composer2.consume(compositionLocal3)).caption, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
