// shared: fixed-size spacers between the lines of a card
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Static spacer helpers for the lines of a card.
 */
public final class Gaps {
    private Gaps() {
    }

    /** A 4dp vertical gap. */
    public static void small(int changed, Composer composer) {
        // Passes a fixed height modifier to Spacers.spacer, so every call gives the same gap.
        Spacers.spacer(composer, Modifiers.height(4.0F));
    }
}
