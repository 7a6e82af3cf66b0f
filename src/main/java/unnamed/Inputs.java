/*
 * Static forwarders that let Java callers reach Compose functions. searchField hands only value,
 * onValueChange, modifier, label and singleLine to material3's OutlinedTextField; every other slot
 * receives a fixed value, which the default mask makes the library replace with its own default.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 OutlinedTextField for Java callers. */
public final class Inputs {
    /** Every parameter but value, onValueChange, modifier, label and singleLine keeps its default. */
    private static final int SEARCH_DEFAULTS = 0x7FFFFF & ~(1 | 1 << 1 | 1 << 2 | 1 << 6 | 1 << 17);

    private Inputs() {
    }

    /** The changed flags a restart lambda passes on (androidx.compose.runtime.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        // Returns DocumentUtils' result as is; nothing is added here.
        return DocumentUtils.updateChangedFlags(flags);
    }

    /**
     * A one-line search field with a label. The caller's flags are those of its own argument list,
     * so the field is always compared anew (change flags 0) with its own defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void searchField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
            VisualTransformation visualTransformation, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed, int changed1,
            int defaults) {
        // 0x7FFFFF sets one default bit for each of the 23 parameters; clearing bits 0, 1, 2, 6
        // and 17, worth 131143 together, leaves 0x7DFFB8. Bit 3 therefore stays set, so enabled
        // takes its default even though true is passed here.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null, label, null, null, null,
                null, null, null, false, null, null, null, singleLine, 0, 0, null, null, null, composer, 0, 0, 0,
                SEARCH_DEFAULTS);
    }
}
