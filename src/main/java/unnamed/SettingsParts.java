/*
 * Wraps the app's Compose components with their optional arguments fixed, so the settings sections
 * pass only what varies. card and section give full-width cards; text, button, toggle, choices and
 * field give single controls; label turns a string into the slot that chips take. Each helper
 * hands its Composer on and must run during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/** The pieces the settings sections are built of: a card, a line of text, a button, an on/off chip, choices, a field. */
final class SettingsParts {
    private SettingsParts() {
    }

    static void card(Function3<ColumnScope, Composer, Integer, Unit> content, Composer composer) {
        // The default mask 30 sets bits 1 to 4, the four nulls, so only the width and the content
        // are given.
        Cards.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, null, content, composer, 6, 30);
    }

    /** A card with a header and then the content, padded as the sections of SettingsContentLambda are. */
    static void section(String title, String description, Function1<Composer, Unit> content, Composer composer) {
        card((column, c, flags) -> {
            ScreenHeader.sectionHeader(title, description, c, 0);
            content.invoke(c);
            return Unit.INSTANCE;
        }, composer);
    }

    static String string(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    static Object collect(StateFlow<?> flow, Composer composer) {
        // Reading the state's value subscribes the calling composition, so it recomposes on each
        // emission; the caller casts the untyped result.
        return States.collectAsState(flow, composer).getValue();
    }

    static void text(String text, Composer composer) {
        // 262142 sets every default bit except bit 0, so only the string is given and all styling
        // keeps its default.
        Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    static void button(String label, Function0 onClick, Composer composer) {
        Buttons.Button(onClick, Modifier.Companion, true, (Function3<RowScope, Composer, Integer, Unit>) (row, c, flags) -> {
            text(label, c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A chip labelled with the setting, selected while it is on; a tap turns it over. */
    static void toggle(String label, boolean on, Function1 onChange, Composer composer) {
        // With on true, a tap hands false to onChange; the chip changes only when the caller
        // passes the new value back in.
        FilterChips.chip(on, () -> onChange.invoke(!on), label(label), null, true, null, null, null, null, composer, 0);
    }

    /** One chip for each choice (ValuePair of value and label), the current one selected; a tap chooses it. */
    static void choices(String label, List<ValuePair> options, Object current, Function1 onChoose, Composer composer) {
        text(label, composer);
        row(Modifier.Companion, c -> {
            for (ValuePair option : options) {
                // Selection uses equals on the option's value, so current must have the same type:
                // an Integer 5 never equals a Long 5.
                FilterChips.chip(option.first.equals(current), () -> onChoose.invoke(option.first), label((String) option.second), null,
                        true, null, null, null, null, c, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A one-line field labelled with the setting, showing its value; each edit is handed on at once. */
    static void field(String label, String value, Function1 onChange, Composer composer) {
        // The mask sets bits 3 and 4, the two nulls after the label, leaving them to their
        // defaults.
        TextFields.textField(value, onChange, label, null, null, composer, 0, 1 << 3 | 1 << 4);
    }

    static Function2<Composer, Integer, Unit> label(String text) {
        return (c, flags) -> {
            text(text, c);
            return Unit.INSTANCE;
        };
    }

    /** A row of the content, side by side. */
    static void row(Modifier modifier, Function1<Composer, Unit> content, Composer composer) {
        ScrollColumns.layout(RowKt.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48), modifier,
                content, composer);
    }
}
