/*
 * Picks a colour scheme from the dark flag and wraps the content in MaterialTheme. On Android 12
 * (API 31) or later with dynamicColor set, the scheme comes from the wallpaper through the
 * composition's Context. Below API 31 dynamicColor is ignored and the baseline schemes from
 * AppColorSchemes are used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * The app's theme: Material 3 with the light or dark colour scheme, taken from the wallpaper
 * (Android 12 and later) when dynamicColor is set.
 */
public final class AppTheme {
    private AppTheme() {
    }

    /**
     * changed carries Compose's change bits. content's three bits sit at bits 7–9 here. (changed
     * >> 7 & 7) << 10 moves them to bits 10–12 of the value passed to MaterialTheme.
     */
    public static void apply(boolean darkTheme, boolean dynamicColor, Function2 content, Composer composer,
            int changed) {
        ColorScheme colorScheme;
        if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
            // consume reads LocalContext from the current composition, so apply must run during
            // composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            colorScheme = darkTheme ? DynamicTonalPaletteKt.dynamicDarkColorScheme(context)
                    : DynamicTonalPaletteKt.dynamicLightColorScheme(context);
        } else {
            colorScheme = darkTheme ? AppColorSchemes.dark() : AppColorSchemes.light();
        }
        // Shapes and typography keep their defaults; the content's flags move to its position.
        MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, (changed >> 7 & 7) << 10, 6);
    }
}
