// shared: text styles of the settings rows, each one of material3's MaterialTheme typography styles
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/** The text styles the settings rows read (through TypeScales), from the Typography in force. */
public final class TypeScale {
    /**
     * Each composition computes its default from the Typography currently provided. A tree that
     * provides a new Typography without providing this local still gets matching styles, because
     * the value is derived on read and never cached.
     */
    public static final ProvidableCompositionLocal<TypeScale> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(
                    scope -> new TypeScale(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** Section titles and a row's main line. */
    public final TextStyle title;
    /**
     * The smaller title style, for secondary headings.
     */
    public final TextStyle subtitle;
    /** A list item's text. */
    public final TextStyle item;
    /** The title over a group of chips. */
    public final TextStyle label;
    /** Hints and secondary lines. */
    public final TextStyle caption;

    /**
     * Maps Material 3 roles to row roles: titleMedium becomes title, titleSmall subtitle,
     * bodyLarge item, labelMedium label and bodySmall caption. Changing a role here restyles every
     * row that reads it.
     */
    public TypeScale(Typography typography) {
        this.title = typography.getTitleMedium();
        this.subtitle = typography.getTitleSmall();
        this.item = typography.getBodyLarge();
        this.label = typography.getLabelMedium();
        this.caption = typography.getBodySmall();
    }
}
