// shared: R8-merged static helpers
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.TableInfo;
import com.beldazo.wristotle.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers for a models settings screen, plus one that reads a table's schema. The
 * composable helpers take a Composer and changed flags and emit Material 3 text, buttons and rows.
 * importSection wraps its body in a restart group, skips it when no argument changed, and
 * registers itself to be rerun alone with the same arguments. modelRow finds its entry in the view
 * model's collected list and builds four remembered click actions through rowAction. Those
 * remembered slots are positional, so the call order must stay fixed. A picked file's name comes
 * from the document provider through displayName.
 */
public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    /** Reads a table's columns and indexes from the database (Room's TableInfo.read). */
    public static TableSpec readTableInfo(ToolSession session, String tableName) {
        // Unwraps the session for Room's reader and wraps the columns and indexes it returns in a
        // TableSpec.
        return new TableSpec(TableInfo.read(ConnectionSession.unwrap(session), tableName));
    }

    /** The RePebble notice of the Whisper models page, with its dismiss button. */
    public static void noticeCard(RePebbleState notice, Action onDismiss, Composer composer, int changed) {
        // Passes the notice state's callback field, the dismiss action and the caller's changed
        // flags unchanged to the notice composable.
        RePebbleNoticeKt.rePebbleNotice(notice.onRePebble, onDismiss, composer, changed);
    }

    /** The title and description (string resources) over the models of one category. */
    public static void categoryHeader(int title, int description, Composer composer, int changed) {
        // The title is resolved from its resource id in the current composition and drawn in
        // titleSmall. The description below it uses bodySmall in the onSurfaceVariant colour.
        Text.Text(StringResources_androidKt.stringResource(title, composer, 0), null, 0L, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall(), composer, 0, 0,
                131070);
        Text.Text(StringResources_androidKt.stringResource(description, composer, 0), null,
                ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer,
                0, 0, 131066);
    }

    /**
     * One catalog model of the Whisper models page with its download state, as the language-model
     * list shows its rows (ModelRowKt.modelRow).
     */
    public static void modelRow(WhisperModelsViewModel viewModel, ModelEntry entry, Composer composer, int changed) {
        CompanionDiffEngine model = null;
        // Collecting the flow as state makes this row recompose when the list changes. The loop
        // has no break, so if ids repeat, the last match wins.
        for (CompanionDiffEngine state : States.collectAsState(viewModel.entriesFlow, composer).getValue()) {
            if (state.id.equals(entry.id)) {
                model = state;
            }
        }
        // When no collected state matches, the row shows a new model built from the catalog entry,
        // its id, false and two nulls.
        if (model == null) {
            model = new CompanionDiffEngine(entry, entry.id, false, null, null);
        }
        // Action kinds 0 to 3 go to modelRow in this order. Each one is remembered in its own
        // slot, so adding, removing or reordering these calls changes which remembered action
        // every later call reads back.
        ModelRowKt.modelRow(model, rowAction(viewModel, model, 0, composer), rowAction(viewModel, model, 1, composer),
                rowAction(viewModel, model, 2, composer), rowAction(viewModel, model, 3, composer), composer, 0);
    }

    /**
     * Returns the remembered ModelLambda for the current slot. It makes and stores a new one when
     * the view model or the model changed, or when the slot is still empty on first composition.
     */
    private static Function0 rowAction(WhisperModelsViewModel viewModel, CompanionDiffEngine model, int kind,
            Composer composer) {
        // The non-short-circuit | runs both changed checks every time, because each one consumes a
        // composer slot; with || a true first check would skip the second and misalign the slots
        // that follow.
        boolean invalid = composer.changed(viewModel) | composer.changed(model);
        Object action = composer.rememberedValue();
        if (invalid || action == Composer.Companion.getEmpty()) {
            action = new ModelLambda(viewModel, model, kind);
            composer.updateRememberedValue(action);
        }
        return (Function0) action;
    }

    /**
     * The imported models of the Whisper models page: a button that picks a model file (handed to
     * onImport with its shown name), the import's progress and error, and a row per imported model
     * (ImportedModelItem) that makes it active or deletes it by id.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void importSection(List imported, boolean importing, String error, Function2 onImport,
            Action onClearError, Callback onSetActive, Callback onDelete, Composer composer, int changed) {
        // The restart group lets Compose rerun just this function later. The endRestartGroup below
        // must close it on both the executing path and the skipping path.
        composer.startRestartGroup(-1580331418);
        // Each argument gets three bits, starting at bit 1: the higher value when the composer
        // reports a change, the lower one when it does not. For example, importing adds 32 when
        // changed and 16 when unchanged.
        int dirty = changed | (composer.changedInstance(imported) ? 4 : 2) | (composer.changed(importing) ? 32 : 16)
                | (composer.changed(error) ? 256 : 128) | (composer.changedInstance(onImport) ? 2048 : 1024)
                | (composer.changedInstance(onClearError) ? 16384 : 8192)
                | (composer.changedInstance(onSetActive) ? 131072 : 65536)
                | (composer.changedInstance(onDelete) ? 1048576 : 524288);
        // Skips only when every argument holds its unchanged flag and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x92493) != 0x92492, dirty & 1)) {
            // The context is read during composition and captured by the result callback so
            // displayName can query it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The launcher is remembered across recompositions, so the button below keeps
            // launching the same registration.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                    new ActivityResultContracts.OpenDocument(), (Function1<Uri, Unit>) uri -> {
                        // A cancelled pick arrives as null and is dropped, so onImport only ever
                        // receives a chosen document's Uri and its display name.
                        if (uri != null) {
                            onImport.invoke(uri, displayName(context, uri));
                        }
                        return Unit.INSTANCE;
                    }, composer, 0);
            ScreenHeader.sectionHeader(StringResources_androidKt.stringResource(R.string.whisper_models_import_header, composer, 0),
                    StringResources_androidKt.stringResource(R.string.whisper_models_import_desc, composer, 0), composer, 0);
            String importLabel = StringResources_androidKt.stringResource(R.string.whisper_models_import_button, composer, 0);
            Buttons.Button(() -> {
                launcher.launch(new String[] {"*/*"});
                return Unit.INSTANCE;
            }, Modifier.Companion, !importing, label(importLabel), composer);
            if (importing) {
                // Both branches open a replace group with its own key, so the progress text can
                // appear and disappear without shifting the slots of what follows.
                composer.startReplaceGroup(-1580331419);
                Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_importing, composer, 0), null, 0L,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(-1580331420);
            }
            composer.endReplaceGroup();
            // An error shows its text in the theme's error colour with a dismiss button wired to
            // onClearError; a null error shows nothing.
            if (error != null) {
                composer.startReplaceGroup(-1580331421);
                Text.Text(error, null, ColorSchemes.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                ButtonComposables.textButton(onClearError, null, true, null, null, null, null,
                        label(StringResources_androidKt.stringResource(R.string.whisper_models_dismiss, composer, 0)),
                        composer, 0, 0b1111010);
            } else {
                composer.startReplaceGroup(-1580331422);
            }
            composer.endReplaceGroup();
            // One replace group holds all the rows, so a change in list length stays inside it.
            composer.startReplaceGroup(-1580331423);
            for (Object item : imported) {
                importedRow((ImportedModelItem) item, onSetActive, onDelete, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means Compose may rerun this function alone. The CallbackInvoker2
        // receives all the arguments and the caller's original changed flags, not dirty, for that
        // rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackInvoker2(imported, importing, error, onImport, onClearError, onSetActive, onDelete,
                    changed));
        }
    }

    /** An imported model: its name, "Active" or its size, and the buttons that make it active or delete it. */
    @SuppressWarnings("unchecked")
    private static void importedRow(ImportedModelItem item, Callback onSetActive, Callback onDelete, Composer composer) {
        // The selected item shows the active label. Any other item shows size / 1_000_000 by
        // integer division, so 75,500,000 shows as 75.
        String status = item.selected
                ? StringResources_androidKt.stringResource(R.string.whisper_models_imported_active, composer, 0)
                : StringResources_androidKt.stringResource(R.string.whisper_models_imported_size,
                        new Object[] {item.size / 1_000_000L}, composer, 0);
        String useLabel = StringResources_androidKt.stringResource(R.string.whisper_models_use, composer, 0);
        String deleteLabel = StringResources_androidKt.stringResource(R.string.whisper_models_delete, composer, 0);
        // A full-width row with space between its children: a weighted column takes the leftover
        // width for the name and status, and the buttons sit at the end.
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangements.spaceBetween, Alignments.centerVertically,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, c, flags) -> {
                    ColumnKt.Column(scope.weight(Modifier.Companion, 1.0F, true), Arrangement.INSTANCE.getTop(),
                            Alignments.start, (column, c2, flags2) -> {
                                Text.Text(item.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyLarge(), c2, 0, 0, 131070);
                                Text.Text(status, null,
                                        ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(c2, 6)), 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        MaterialTheme.INSTANCE.getTypography(c2, 6).getBodySmall(), c2, 0, 0, 131066);
                                return Unit.INSTANCE;
                            }, c, 0, 0);
                    // The replace group wraps the optional use button, so a change in selected
                    // adds or removes it without disturbing the delete button's slots.
                    c.startReplaceGroup(-1580331424);
                    if (!item.selected) {
                        // Both buttons pass the item's id, captured when the row was composed, to
                        // their callbacks.
                        ButtonComposables.textButton(() -> onSetActive.invoke(item.id), null, true, null, null, null, null,
                                label(useLabel), c, 0, 0b1111010);
                    }
                    c.endReplaceGroup();
                    ButtonComposables.textButton(() -> onDelete.invoke(item.id), null, true, null, null, null, null,
                            label(deleteLabel), c, 0, 0b1111010);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** A button's content: the text. */
    private static Function3 label(String text) {
        // Builds a new lambda on every call; the button content receives a RowScope but ignores it
        // and shows only the text, with no explicit style.
        return (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    /** The picked file's name as the document provider shows it, else the last segment of its URI. */
    private static String displayName(Context context, Uri uri) {
        // Queries only the display-name column. try-with-resources closes the cursor, and a null
        // cursor is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null,
                null, null)) {
            // A null cursor, an empty result or a null name all fall back to the URI's last path
            // segment, which can itself be null.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }
}
