// shared: material3 OutlinedTextField (String value) for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * These wrappers call material3 OutlinedTextField with the Composer passed in and a defaults
 * bitmask. In that mask, bit n marks parameter n (value counts as 0) as left to its default. The
 * null, false or zero passed in a slot whose bit is set is ignored.
 */
public final class TextFields {
    // Everything but value, onValueChange, modifier, label and singleLine keeps its default:
    // enabled, readOnly, textStyle, placeholder .. supportingText, isError, visualTransformation,
    // keyboardOptions, keyboardActions, maxLines, minLines, interactionSource, shape, colors.
    private static final int DEFAULTS = 1 << 3 | 1 << 4 | 1 << 5 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11
            | 1 << 12 | 1 << 13 | 1 << 14 | 1 << 15 | 1 << 16 | 1 << 18 | 1 << 19 | 1 << 20 | 1 << 21 | 1 << 22;

    private TextFields() {
    }

    /** A single-line outlined field labelled [label]. */
    public static void outlined(String value, Function1<? super String, Unit> onValueChange, Modifier modifier,
            String label, Composer composer) {
        // Delegates with VisualTransformation.None, so the text is drawn exactly as typed.
        outlined(value, onValueChange, modifier, label, VisualTransformation.Companion.getNone(), composer);
    }

    /** The same, its text shown through [visualTransformation]. */
    public static void outlined(String value, Function1<? super String, Unit> onValueChange, Modifier modifier,
            String label, VisualTransformation visualTransformation, Composer composer) {
        // The label slot is a composable lambda that takes the composer and its changed flags, and
        // it draws label as plain Text.
        Function2<Composer, Integer, Unit> labelContent = (c, changed) -> {
            // The body runs unless the changed flags say the slot may be skipped. In that case the
            // composer jumps to the group's end and keeps what it drew last time.
            if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // Bit 14 is cleared from DEFAULTS so that the visualTransformation passed in is used.
        // Modifier, label and singleLine (true) are passed too, since their bits are never set.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, false, false, null, labelContent, null,
                null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0,
                DEFAULTS & ~(1 << 14));
    }

    // supportingText, isError, visualTransformation and colors, which field() leaves out
    private static final int FIELD_OMITTED_DEFAULTS = 1 << 12 | 1 << 13 | 1 << 14 | 1 << 22;

    /**
     * OutlinedTextField(String) without supportingText, isError, visualTransformation and colors;
     * changed, changed1 and defaults already use the parameter positions of the full function.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed, int changed1,
            int defaults) {
        // The four left-out slots get null or false, and their bits are ORed into defaults. The
        // full function therefore uses its own defaults there, whatever the caller's mask says.
        // The third changed word is 0.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, null, false, null, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, null, composer, changed,
                changed1, 0, defaults | FIELD_OMITTED_DEFAULTS);
    }

    /**
     * A single-line outlined field labelled [label] filling the width; bit 3 of defaults leaves
     * modifier unset, bit 4 keyboardOptions.
     */
    public static void textField(String value, Function1 onValueChange, String label, Modifier modifier,
            KeyboardOptions keyboardOptions, Composer composer, int changed, int defaults) {
        // Bit 3 of this method's own mask covers modifier. For example, defaults = 8 gives a
        // full-width modifier even when a non-null modifier was passed.
        Modifier fieldModifier = (defaults & 1 << 3) != 0 || modifier == null
                ? Sizes.fillWidth(Modifier.Companion, 1.0F) : modifier;
        Function2<Composer, Integer, Unit> labelContent = (c, flags) -> {
            if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // The call gives enabled true, readOnly false, the label, keyboardOptions and singleLine
        // true. The mask leaves textStyle, placeholder through suffix, keyboardActions, maxLines,
        // minLines, interactionSource and shape to their defaults, and field() adds its four. A
        // null keyboardOptions becomes KeyboardOptions.Default before it reaches the field.
        field(value, onValueChange, fieldModifier, true, false, null, labelContent, null, null, null, null, null,
                (defaults & 1 << 4) != 0 || keyboardOptions == null ? KeyboardOptions.Companion.getDefault()
                        : keyboardOptions,
                null, true, 0, 0, null, null, composer, 0, 0, 1 << 5 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11
                        | 1 << 16 | 1 << 18 | 1 << 19 | 1 << 20 | 1 << 21);
    }

    /** A single-line outlined password field labelled [label] filling the width; its text shows only while visible. */
    public static void password(String value, Function1 onValueChange, String label, boolean visible, boolean isError,
            Composer composer) {
        // Draws label each time it runs; it reads no changed flags.
        Function2<Composer, Integer, Unit> labelContent = (c, flags) -> {
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        // isError and the transformation are passed, so bits 13 and 14 stay clear. While visible
        // is false, each character is shown as the given mask character. The mask also leaves
        // supportingText, keyboardActions and colors to their defaults.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, Sizes.fillWidth(Modifier.Companion, 1.0F), true, false, null,
                labelContent, null, null, null, null, null, null, isError,
                visible ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation((char) 0x2022),
                KeyboardOptions.Companion.getDefault(), null, true, 0, 0, null, null, null, composer, 0, 0, 0,
                1 << 5 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 12 | 1 << 16 | 1 << 18 | 1 << 19 | 1 << 20
                        | 1 << 21 | 1 << 22);
    }
}
