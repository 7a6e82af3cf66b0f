/*
 * Composable helpers that Java code calls with an explicit Composer and flag arguments. iconButton
 * forwards to material3's IconButton with the shape left at its default, and avatar draws a
 * contact's first letter in a themed circle.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Pieces of the contact and task rows: material3 IconButton and a contact's round avatar. */
public final class Widgets {
    private Widgets() {
    }

    /**
     * IconButton with the default shape; changed and defaults already use the parameter positions of
     * the material3 function (whose shape comes before content).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        // Null is passed for shape and bit 5 of defaults is set, which marks the sixth parameter
        // (shape) as defaulted so that IconButton supplies its own.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed,
                defaults | 1 << 5);
    }

    /** The contact's initial in a circle filling modifier. */
    public static void avatar(ContactAlias contact, Modifier modifier, Composer composer, int changed) {
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
        String name = contact.name.trim();
        // offsetByCodePoints keeps a surrogate-pair first character whole, and Locale.ROOT avoids
        // language-specific case rules. A blank name shows "?", and "  ada " shows "A".
        String initial = name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
        Text.Text(initial, ContactAvatars.circle(modifier, scheme), ContactAvatars.initialColor(scheme), 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0,
                MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), composer, 0, 0, 131064);
    }
}
