/*
 * Draws the set-up card as a full-size Card whose column content is rebuilt on every call, and the
 * page picks which of two bodies is composed. The screen keeps no state: the page, tiles, model
 * states and messages all come from the caller. Each button only reports back through a callback:
 * onPage, openTile, checkAgain, done, or a model's own onDownload. modelCard draws one model row
 * and is used twice on page 0.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The first-run set-up screen, over the main screen. Page 0 offers the recommended speech model and
 * the language model for download; page 1 lists the essential set-up tiles still outstanding, each
 * opening its explanation, and the recent messages from the watch. The overlay form of a tile has no
 * caller on this screen.
 */
public final class SetupScreen {
    private SetupScreen() {
    }

    public static void show(List tiles, ModelCardState speechModel, ModelCardState languageModel,
            RecentMessages recent, int page, OneArgCallback onPage, Action checkAgain, OneArgCallback openTile,
            OneArgCallback openTileOverlay, Action done, Composer composer, int changed) {
        Function3<ColumnScope, Composer, Integer, Unit> content = (column, c, flags) -> {
            SettingsParts.text(StringResources.get(R.string.setup_card_header, c), c);
            // The group key is offset by the page, so page 0 and page 1 get different keys, and a
            // page change replaces the whole body instead of matching old slots to new ones.
            c.startReplaceGroup(-1851260781 + page);
            // Any page other than 0 shows the tile list.
            if (page == 0) {
                modelCard(R.string.setup_whisper_model, speechModel, c);
                modelCard(R.string.setup_nlu_model, languageModel, c);
                MainScreen.button(R.string.setup_next, () -> onPage.invoke(1), c);
            } else {
                SettingsParts.text(StringResources.get(R.string.setup_section_essentials, c), c);
                for (Object tile : tiles) {
                    SetupAction action = (SetupAction) tile;
                    // Keying the group by the tile's id keeps each tile's composition with that
                    // tile when a refresh reorders or shortens the list; the messages below are
                    // keyed by id the same way.
                    c.startMovableGroup(-1851260700, action.getId());
                    SettingsParts.text(StringResources.get(action.getTitleRes(), c), c);
                    MainScreen.button(R.string.setup_action_open_button, () -> openTile.invoke(action), c);
                    c.endMovableGroup();
                }
                SettingsParts.text(StringResources.get(R.string.setup_recent_messages, c), c);
                for (MessagePreview message : recent.messages) {
                    c.startMovableGroup(-1851260650, message.id);
                    SettingsParts.text(message.text, c);
                    c.endMovableGroup();
                }
                MainScreen.button(R.string.setup_back, () -> onPage.invoke(0), c);
                MainScreen.button(R.string.setup_check_again, checkAgain, c);
                MainScreen.button(R.string.setup_done, done, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        };
        Cards.Card(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, null, null, null, content, composer, 6, 30);
    }

    /** A model's name and size, then its download progress or failure, or a Download button. */
    private static void modelCard(int name, ModelCardState model, Composer c) {
        // The size is divided by one million and truncated to an int, so 1_549_999_999 is shown as
        // 1549.
        SettingsParts.text(StringResources.get(name, c) + " · "
                + StringResources.stringResourceFormatted(R.string.setup_model_size,
                        new Object[]{(int) (model.size / 1_000_000L)}, c), c);
        c.startReplaceGroup(-1851260600);
        if (model.progress != null) {
            // The progress is scaled by 100 and rounded, so 0.426 shows as "43 %"; no Download
            // button is drawn while a progress is set.
            SettingsParts.text(Math.round(model.progress * 100f) + " %", c);
        } else {
            // The optional label gets its own group, so whether it is shown does not shift the
            // Download button's slot.
            c.startReplaceGroup(-1851260590);
            if (model.label != null) {
                SettingsParts.text(model.label, c);
            }
            c.endReplaceGroup();
            MainScreen.button(R.string.setup_download, model.onDownload, c);
        }
        c.endReplaceGroup();
    }
}
