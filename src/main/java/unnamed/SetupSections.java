/*
 * Composes one titled section of set-up tiles straight into the caller's layout, with no container
 * of its own. Each tile becomes a movable group keyed by its id, holding a clickable title, a
 * rationale line and an Open button. Both callbacks receive that tile's SetupAction. Colours and
 * text styles are read from the ColorPalette and TextStyleSet composition locals at each use, so
 * they follow the nearest provider.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

/** A section of the set-up card: its title, then each tile's title, rationale and Open button. */
public final class SetupSections {
    // modifier, shape, colors, elevation keep their defaults
    private static final int TEXT_BUTTON_DEFAULTS = 0b111010;

    private SetupSections() {
    }

    /**
     * onOpen takes the SetupAction whose Open button is pressed (to its destination); onDetails the
     * one whose title is tapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void section(int titleRes, List actions, Callback onOpen, Callback onDetails, Composer composer,
            int changed) {
        Text.Text(StringResources.get(titleRes, composer), null, ((ColorPalette) composer.consume(ColorPalette.LOCAL)).primary,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).labelStyle, composer, 0, 0, 131066);
        for (Object tile : actions) {
            SetupAction action = (SetupAction) tile;
            // Keying by id keeps each tile's group with its tile when the list changes order or
            // loses an entry.
            composer.startMovableGroup(-1207417607, action.getId());
            // Only the title is clickable, and it is always enabled.
            Modifier titleModifier = UiKit.clickable(Modifier.Companion, true, null, () -> {
                onDetails.invoke(action);
                return Unit.INSTANCE;
            }, 3);
            Text.Text(StringResources.get(action.getTitleRes(), composer), titleModifier, 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).body, composer, 0, 0,
                    131068);
            Text.Text(StringResources.get(action.getRationaleRes(), composer), null,
                    ((ColorPalette) composer.consume(ColorPalette.LOCAL)).muted, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((TextStyleSet) composer.consume(TextStyleSet.LOCAL)).caption, composer, 0, 0, 131066);
            // The Open button is always enabled, and ActionButtonContent(6) draws its label.
            ButtonWidgets.button(() -> {
                onOpen.invoke(action);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionButtonContent(6), composer, 0, TEXT_BUTTON_DEFAULTS);
            composer.endMovableGroup();
        }
    }
}
