/*
 * Renders a file-sync settings section as composable content: a padded column with a header and an
 * enabled switch, plus, only while enabled, the folder name, pick and clear buttons, format and
 * granularity pickers, a delete-cascades switch, a sync button and a status line. Displayed values
 * come from the State objects captured by the constructor, and user changes go back through bound
 * ExportSettings setters or remembered callbacks. Each layout node is opened, created or reused,
 * configured and closed with endNode, and each conditional branch sits in its own replace group so
 * slot order stays stable across recompositions.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.beldazo.wristotle.R;

/**
 * Implements Function3 so it can be invoked as (scope, composer, changed); the first argument is
 * never read, only the composer and the changed flags.
 */
public final class FileSyncSettingsContent implements Function3 {
    /**
     * String resource ids for the header title and subtitle, resolved through stringResource on
     * every composition.
     */
    public final int titleRes;
    public final int subtitleRes;
    public final Context context;
    public final ExportSettings settings;
    /**
     * String resource id for the label shown beside the enabled switch.
     */
    public final int enabledLabelRes;
    /**
     * Boolean state; while true, the folder, format, cascade and sync parts of the section are
     * drawn.
     */
    public final State enabledState;
    /**
     * String state holding the picked folder URI; a blank value means no folder has been picked
     * yet.
     */
    public final State folderUriState;
    public final FolderPicker folderPicker;
    /**
     * These three states hold the current FileSyncFormat, FileSyncGranularity and delete-cascades
     * Boolean shown by the pickers and the cascade switch.
     */
    public final State formatState;
    public final State granularityState;
    public final State deleteCascadesState;
    /**
     * The scope and the detector are handed to the SyncLauncher behind the sync button.
     */
    public final CoroutineScope scope;
    public final CompanionDetector companionDetector;
    /**
     * Boolean state for a running sync; it disables the sync button and replaces the status text.
     */
    public final State syncingState;
    /**
     * Holds the last ResultValue, which selects both the status text and its color.
     */
    public final State resultState;

    public FileSyncSettingsContent(int titleRes, int subtitleRes, Context context, ExportSettings settings, int enabledLabelRes,
            State enabledState, State folderUriState, FolderPicker folderPicker, State formatState,
            State granularityState, State deleteCascadesState, CoroutineScope scope,
            CompanionDetector companionDetector, State syncingState, State resultState) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.context = context;
        this.settings = settings;
        this.enabledLabelRes = enabledLabelRes;
        this.enabledState = enabledState;
        this.folderUriState = folderUriState;
        this.folderPicker = folderPicker;
        this.formatState = formatState;
        this.granularityState = granularityState;
        this.deleteCascadesState = deleteCascadesState;
        this.scope = scope;
        this.companionDetector = companionDetector;
        this.syncingState = syncingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Context context = this.context;
        Composer composer = (Composer) composerArg;
        // Unboxing requires a non-null Integer; a null changed flag throws NullPointerException
        // here.
        int changed = (Integer) changedArg;
        HorizontalArrangement startArrangement = LayoutModifiers.startArrangement;
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        // The first argument is false only when bits 0 and 4 together read exactly 16 (changed =
        // 16 gives 16, changed = 17 gives 17), and then the composer may skip this body and keep
        // the previous output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // 16-unit padding wraps the whole column.
            Modifier paddedModifier = LayoutModifiers.padding(modifier, 16.0F);
            // Children of the column are separated by 8 units of space and aligned to the start
            // edge.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)),
                    Alignments.start, composer, 6);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode so they describe this position in the tree; they are then applied
            // to the node.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            composer.startReusableNode();
            // On the first composition the node is created; on later ones the existing node at
            // this slot is reused, and either way the endNode after the branch must close it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // Configuration order is measure policy, composition locals, key hash, initialization,
            // then modifier; each row below follows the same order.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, columnHash, setCompositeKeyHash);
            NodeInitializer initNode = UiNodeSetters.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            // The header text comes from the title and subtitle resource ids.
            SectionHeader.show(StringResources.stringResource(titleRes, composer),
                    StringResources.stringResource(subtitleRes, composer), composer, 0);
            Modifier enabledRowFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // A full-width row with vertically centered children holds the enabled label and its
            // switch.
            MeasurePolicy enabledRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int enabledRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap enabledRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier enabledRowModifier = ModifierMaterializer.materialize(composer, enabledRowFill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, enabledRowPolicy);
            NodeUpdater.set(composer, setLocalMap, enabledRowLocals);
            // Passes the row's key hash, key-hash setter and node initializer together in one
            // call.
            ComposeInlines.updateKeyHash(enabledRowKeyHash, composer, setCompositeKeyHash, composer, initNode);
            NodeUpdater.set(composer, setModifier, enabledRowModifier);
            String enabledLabel = StringResources.stringResource(enabledLabelRes, composer);
            ScaleFlagElement labelWeight = new ScaleFlagElement(1.0F, true);
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextComposables.text(enabledLabel, labelWeight, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyleSet) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131068);
            State enabledState = this.enabledState;
            // Read here for the switch, and read again below to decide whether the rest of the
            // section is drawn.
            boolean enabled = (Boolean) enabledState.getValue();
            ExportSettings settings = this.settings;
            boolean settingsChanged = composer.changedInstance(settings);
            // rememberedValue returns the next stored slot value, or the Composer empty marker
            // when nothing has been stored there yet.
            Object enabledSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter reference is rebuilt only when the settings instance changed or nothing
            // was remembered; otherwise the stored one is reused, so the switch gets the same
            // callback object between recompositions.
            if (settingsChanged || enabledSetter == empty) {
                // Bound reference to settings.setEnabled taking one boolean, so toggling the
                // switch writes the new value into settings.
                BoundSetterReference reference = new BoundSetterReference(1, settings, ExportSettings.class, "setEnabled",
                        "setEnabled(Z)V", 0, 26);
                composer.updateRememberedValue(reference);
                enabledSetter = reference;
            }
            SwitchComposables.toggle(enabled, (Function1) (FunctionReferenceType) enabledSetter, null, false, null, composer, 0, 124);
            // Closes the enabled row.
            composer.endNode();
            // The enabled and disabled branches open replace groups with different keys, and both
            // are closed by the single endReplaceGroup after the branch, so slots read in one
            // branch never mix with the other's.
            if ((Boolean) enabledState.getValue()) {
                composer.startReplaceGroup(729231081);
                TextComposables.text(StringResources.stringResource(R.string.file_sync_folder_label, composer), null, 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyleSet) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 131070);
                State folderUriState = this.folderUriState;
                String folderUri = (String) folderUriState.getValue();
                // For a blank URI no lookup runs and the name stays null, so the unpicked text is
                // shown.
                boolean folderBlank = StringChecks.isBlank(folderUri);
                String folderName = null;
                Object displayName = null;
                if (!folderBlank) {
                    // Look up the display name of the picked tree's document; any failure counts as no name.
                    Object queryResult;
                    try {
                        // getTreeDocumentId throws for a URI that is not a tree URI, so such a
                        // value fails here even when the document branch below would be taken.
                        Uri uri = Uri.parse(folderUri);
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                        // If the parsed URI already names a document, its own id is used,
                        // otherwise the tree's root document id; the display-name column of that
                        // document is then queried.
                        queryResult = DocumentQueries.queryString(context,
                                DocumentsContract.buildDocumentUriUsingTree(uri,
                                DocumentsContract.isDocumentUri(context, uri) ? DocumentsContract.getDocumentId(uri)
                                : treeDocumentId), "_display_name");
                    } catch (Throwable e1) {
                        queryResult = new FailureResult(e1);
                    }
                    // Only a non-failure result becomes the name; a lookup that returns null also
                    // leaves it null.
                    if (!(queryResult instanceof FailureResult)) {
                        displayName = queryResult;
                    }
                    folderName = (String) displayName;
                    displayName = folderName;
                }
                // A missing name is replaced by the unpicked string under group key 1963192665,
                // while the found-name branch opens and closes an empty group under a different
                // key.
                if (displayName == null) {
                    folderName = ComposeInlines.groupStringResource(composer, 1963192665, R.string.file_sync_folder_unpicked,
                            composer, false);
                    displayName = folderName;
                } else {
                    composer.startReplaceGroup(1963190526);
                    composer.endReplaceGroup();
                }
                CompositionLocal styleLocal = TypographyLocals.localTypography;
                // Shows either the looked-up display name or the unpicked string.
                TextComposables.text(folderName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyleSet) composer.consume(styleLocal)).bodyStyle, composer, 0, 0, 131070);
                // This row holds the pick button and, when a folder is set, the clear button,
                // spaced 8 units apart and top-aligned.
                MeasurePolicy folderRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)),
                        Alignments.top, composer, 6);
                int folderRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap folderRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier folderRowModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory rowNodeFactory = UiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter rowSetMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                NodeUpdater.set(composer, rowSetMeasurePolicy, folderRowPolicy);
                NodeSetter rowSetLocalMap = UiNodeSetters.setLocalMap;
                NodeUpdater.set(composer, rowSetLocalMap, folderRowLocals);
                Integer folderRowHash = folderRowKeyHash;
                NodeSetter rowSetCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                NodeUpdater.setKeyHash(composer, folderRowHash, rowSetCompositeKeyHash);
                NodeInitializer rowInitNode = UiNodeSetters.initNode;
                NodeUpdater.init(composer, rowInitNode);
                NodeSetter rowSetModifier = UiNodeSetters.setModifier;
                NodeUpdater.set(composer, rowSetModifier, folderRowModifier);
                FolderPicker folderPicker = this.folderPicker;
                // The pick callback is remembered and rebuilt only when a different FolderPicker
                // instance is passed in.
                boolean pickerChanged = composer.changedInstance(folderPicker);
                Object pickAction = composer.rememberedValue();
                if (pickerChanged || pickAction == empty) {
                    pickAction = new PickerCallback(folderPicker, 2);
                    composer.updateRememberedValue(pickAction);
                }
                // The button label is a remembered composable lambda built around folderUriState.
                ButtonComposables.button((Function0) pickAction, null, false, null, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(992862488, new StateLabelContent(folderUriState, 7), composer),
                        composer, 805306368, 510);
                // The URI is read again here; the clear button appears only for a non-blank
                // folder, and each branch opens a replace group closed right after.
                if (!StringChecks.isBlank((String) folderUriState.getValue())) {
                    composer.startReplaceGroup(-1538613305);
                    boolean clearSettingsChanged = composer.changedInstance(settings);
                    Object clearAction = composer.rememberedValue();
                    if (clearSettingsChanged || clearAction == empty) {
                        // The clear action is remembered against the settings instance, like the
                        // setter references.
                        clearAction = new SettingsAction(20, settings);
                        composer.updateRememberedValue(clearAction);
                    }
                    ButtonComposables.textButton((Function0) clearAction, null, false, null, null, null, null,
                            CommonUtils.clearFolderLabel, composer, 805306368, 510);
                } else {
                    composer.startReplaceGroup(-1544939878);
                }
                composer.endReplaceGroup();
                // Closes the pick and clear button row.
                composer.endNode();
                FileSyncFormat format = (FileSyncFormat) formatState.getValue();
                boolean formatSettingsChanged = composer.changedInstance(settings);
                Object formatSetter = composer.rememberedValue();
                // boundSettings ends up equal to settings on both paths, and it is the instance
                // checked by the later remembered setters.
                ExportSettings boundSettings;
                if (!formatSettingsChanged && formatSetter != empty) {
                    boundSettings = settings;
                } else {
                    // Reference to settings.setFormat taking one FileSyncFormat, handed to the
                    // format picker as its change callback.
                    BoundSetterReference reference = new BoundSetterReference(1, boundSettings = settings, ExportSettings.class,
                            "setFormat", "setFormat(Lcom/beldazo/wristotle/speech/nlu/settings/FileSyncFormat;)V", 0, 27);
                    composer.updateRememberedValue(reference);
                    formatSetter = reference;
                }
                FileSyncPickers.formatPicker(format, (Function1) (FunctionReferenceType) formatSetter, composer, 0);
                FileSyncGranularity granularity = (FileSyncGranularity) this.granularityState.getValue();
                boolean granularitySettingsChanged = composer.changedInstance(boundSettings);
                Object granularitySetter = composer.rememberedValue();
                if (granularitySettingsChanged || granularitySetter == empty) {
                    // The same remember pattern applies to setGranularity, keyed on the settings
                    // instance.
                    BoundSetterReference reference = new BoundSetterReference(1, boundSettings, ExportSettings.class,
                            "setGranularity",
                            "setGranularity(Lcom/beldazo/wristotle/speech/nlu/settings/FileSyncGranularity;)V", 0, 28);
                    composer.updateRememberedValue(reference);
                    granularitySetter = reference;
                }
                FileSyncPickers.granularityPicker(granularity, (Function1) (FunctionReferenceType) granularitySetter, composer, 0);
                // A full-width row holds the delete-cascades label and its switch, laid out like
                // the enabled row.
                Modifier cascadeRowFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy cascadeRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int cascadeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cascadeRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier cascadeRowModifier = ModifierMaterializer.materialize(composer, cascadeRowFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowSetMeasurePolicy, cascadeRowPolicy);
                NodeUpdater.set(composer, rowSetLocalMap, cascadeRowLocals);
                ComposeInlines.updateKeyHash(cascadeRowKeyHash, composer, rowSetCompositeKeyHash, composer, rowInitNode);
                NodeUpdater.set(composer, rowSetModifier, cascadeRowModifier);
                TextComposables.text(StringResources.stringResource(R.string.file_sync_delete_cascades_label, composer),
                        new ScaleFlagElement(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyleSet) composer.consume(styleLocal)).bodyStyle, composer, 0, 0, 131068);
                boolean deleteCascades = (Boolean) deleteCascadesState.getValue();
                boolean cascadeSettingsChanged = composer.changedInstance(boundSettings);
                Object cascadeSetter = composer.rememberedValue();
                if (cascadeSettingsChanged || cascadeSetter == empty) {
                    // Reference to settings.setDeleteCascades taking one boolean; toggling the
                    // switch writes through it.
                    BoundSetterReference reference = new BoundSetterReference(1, boundSettings, ExportSettings.class,
                            "setDeleteCascades", "setDeleteCascades(Z)V", 0, 29);
                    composer.updateRememberedValue(reference);
                    cascadeSetter = reference;
                }
                SwitchComposables.toggle(deleteCascades, (Function1) (FunctionReferenceType) cascadeSetter, null, false, null,
                        composer, 0, 124);
                // Closes the delete-cascades row.
                composer.endNode();
                // This row holds the sync button and then the status text, 8 units apart and
                // vertically centered.
                MeasurePolicy syncRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)),
                        centerVertically, composer, 54);
                int syncRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap syncRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier syncRowModifier = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowSetMeasurePolicy, syncRowPolicy);
                NodeUpdater.set(composer, rowSetLocalMap, syncRowLocals);
                ComposeInlines.updateKeyHash(syncRowKeyHash, composer, rowSetCompositeKeyHash, composer, rowInitNode);
                NodeUpdater.set(composer, rowSetModifier, syncRowModifier);
                CoroutineScope scope = this.scope;
                boolean scopeChanged = composer.changedInstance(scope);
                CompanionDetector companionDetector = this.companionDetector;
                // The non-short-circuit | makes both changedInstance calls run on every pass, so
                // each records its input and the slot count stays fixed.
                boolean syncInputsChanged = scopeChanged | composer.changedInstance(companionDetector);
                Object syncAction = composer.rememberedValue();
                // The sync callback is rebuilt when either the scope or the detector instance
                // changes.
                if (syncInputsChanged || syncAction == empty) {
                    syncAction = new SyncLauncher(scope, 18, companionDetector);
                    composer.updateRememberedValue(syncAction);
                }
                Function0 onSync = (Function0) syncAction;
                // Blankness is judged from the stored URI, not from the name lookup, so a picked
                // folder whose display name could not be read still allows a sync.
                boolean noFolder = StringChecks.isBlank((String) folderUriState.getValue());
                State syncingState = this.syncingState;
                // Syncing needs a picked folder and no sync already running.
                ButtonComposables.button(onSync, null, !noFolder && !(Boolean) syncingState.getValue(), null, null, null, null,
                        null, ComposableLambdas.rememberComposableLambda(46727072, new StateLabelContent(syncingState, 6), composer),
                        composer, 805306368, 506);
                State resultState = this.resultState;
                ResultValue result = (ResultValue) resultState.getValue();
                int groupKey;
                int messageRes;
                String status;
                // Status is chosen in priority order: a running sync wins over any result, then
                // success, then failure, then any other result, and finally the skipped case.
                if ((Boolean) syncingState.getValue()) {
                    groupKey = -1956354231;
                    messageRes = R.string.file_sync_in_flight;
                    status = ComposeInlines.groupStringResource(composer, groupKey, messageRes, composer, false);
                } else if (result instanceof SyncSuccess) {
                    composer.startReplaceGroup(-1956351461);
                    Object[] formatArgs = new Object[2];
                    SyncSuccess success = (SyncSuccess) result;
                    // The success message is formatted with the result's first and second values,
                    // in that order.
                    formatArgs[0] = success.first;
                    formatArgs[1] = success.second;
                    status = StringResources.stringResourceFormatted(R.string.file_sync_result_success, formatArgs, composer);
                    composer.endReplaceGroup();
                } else if (result instanceof FileSyncFailure) {
                    composer.startReplaceGroup(-1956347203);
                    status = StringResources.stringResourceFormatted(R.string.file_sync_result_failed,
                            new Object[]{((FileSyncFailure) result).message}, composer);
                    composer.endReplaceGroup();
                } else if (!(result instanceof OnLocalXValueChanged)) {
                    composer.startReplaceGroup(-517057407);
                    composer.endReplaceGroup();
                    status = "";
                } else {
                    groupKey = -1956343858;
                    messageRes = R.string.file_sync_result_skipped;
                    status = ComposeInlines.groupStringResource(composer, groupKey, messageRes, composer, false);
                }
                TextStyle statusStyle = ((TextStyleSet) composer.consume(styleLocal)).captionStyle;
                long statusColor;
                // resultState is read again here; a failure uses the palette's error color and
                // anything else the secondary text color, each inside its own replace group.
                if ((ResultValue) resultState.getValue() instanceof FileSyncFailure) {
                    composer.startReplaceGroup(404549141);
                    statusColor = ((ColorPalette) composer.consume(ColorLocals.localPalette)).errorColor;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(404552000);
                    statusColor = ((ColorPalette) composer.consume(ColorLocals.localPalette)).secondaryTextColor;
                    composer.endReplaceGroup();
                }
                TextComposables.text(status, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                        composer, 0, 0, 131066);
                // Closes the sync row.
                composer.endNode();
            } else {
                composer.startReplaceGroup(723740795);
            }
            // Closes whichever replace group the enabled check opened; the endNode that follows
            // closes the column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Skipping keeps the previously composed output of this whole group.
            composer.skipToGroupEnd();
        }
        // Function3 needs a return value, so the Unit singleton is returned on both paths.
        return UnitValue.INSTANCE;
    }
}
