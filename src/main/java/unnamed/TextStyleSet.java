// shared: the app's text styles, each one of material3's MaterialTheme typography styles
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * The text styles the screens read, taken from the Typography of the MaterialTheme in force (read
 * through LocalTypographyHolder or TypographyLocals).
 */
public final class TextStyleSet {
    /**
     * When no value is provided, compositionLocalWithComputedDefaultOf builds a fresh TextStyleSet
     * from LocalTypography at the reading point, so the styles follow the MaterialTheme in force
     * there.
     */
    public static final ProvidableCompositionLocal<TextStyleSet> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(
                    scope -> new TextStyleSet(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** Card and section titles. */
    public final TextStyle headline;
    public final TextStyle heading;
    public final TextStyle sectionStyle;
    public final TextStyle titleStyle;
    /** The one large line of a card. */
    public final TextStyle emphasis;
    public final TextStyle body;
    public final TextStyle bodyStyle;
    public final TextStyle labelStyle;
    /** Hints and secondary lines. */
    public final TextStyle caption;
    public final TextStyle captionStyle;

    /**
     * Only five typography styles are read, and the aliases share the same TextStyle objects.
     * headline, heading, sectionStyle and titleStyle are titleMedium; body and bodyStyle are
     * bodyMedium; caption and captionStyle are bodySmall. emphasis is titleLarge and labelStyle is
     * labelMedium.
     */
    public TextStyleSet(Typography typography) {
        this.headline = typography.getTitleMedium();
        this.heading = headline;
        this.sectionStyle = headline;
        this.titleStyle = headline;
        this.emphasis = typography.getTitleLarge();
        this.body = typography.getBodyMedium();
        this.bodyStyle = body;
        this.labelStyle = typography.getLabelMedium();
        this.caption = typography.getBodySmall();
        this.captionStyle = caption;
    }
}
