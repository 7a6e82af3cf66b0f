/*
 * Composes the backup settings screen by calling the Compose runtime directly.
 * ExportRestoreContent collects the view model's progress, restore-stage and export-status flows
 * and draws the main card. It then adds dialogs: the export options and plaintext warning from
 * remembered flags, the export result from the status, and the restore password, preview, result
 * or failure from the stage. The category, summary and row functions below feed those dialogs.
 * Each function opens a restart group, folds its parameters' change state into a dirty int to
 * decide whether to skip, caches callbacks in slots that are rebuilt when their captured inputs
 * change, and registers a restart lambda with its own arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import unnamed.SizeModifiers.fillMaxWidth
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier

import com.beldazo.wristotle.R
import java.util.Locale

/**
 * Every cached callback here is keyed on composer.changed(viewModel), so a new view model instance
 * rebuilds each launcher callback and dialog handler on the next pass. Handlers that only touch
 * remembered flags are built once and kept.
 */
fun ExportRestoreContent(viewModel: BackupViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1937895364)
    // Skipping is allowed only when viewModel is unchanged and bit 0 is clear.
    val dirty = if ((changed and 6) == 0) (if (composer.changed(viewModel)) 4 else 2) or changed else changed
    // Example: a caller passing changed 0 with the same viewModel gives dirty 2, and 2 and 3
    // equals 2, so the whole body is skipped. If the caller has already filled bits 6, the
    // composer is not asked and the caller's value decides.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // All three flows are collected at the top, before any branch, so their slots sit at the
        // same positions on every pass. Collecting one inside a branch would shift every slot
        // after it whenever the branch flips.
        val progress = ComposeStates.collectAsState(viewModel.progress, composer)
        val restoreStage = ComposeStates.collectAsState(viewModel.event, composer)
        val exportStatus = ComposeStates.collectAsState(viewModel.status, composer)
        // Remembered slots are matched by call order: this read belongs to the options flag.
        // Adding, removing or reordering any remember step above a slot would hand that slot
        // another step's value.
        var showOptionsSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (showOptionsSlot === empty) {
            showOptionsSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(showOptionsSlot)
        }
        val showExportOptions = showOptionsSlot as MutableState<Any?>
        // Export uses contract and callback kind 0, and import uses kind 1. Each callback closes
        // over viewModel and is recreated when viewModel changes. ResultLaunchers.remember
        // receives the cached instance, so an unchanged callback arrives as the same object.
        val exportContract = BackupDocumentContract(0)
        val exportCallbackChanged = composer.changed(viewModel)
        var exportCallback = composer.rememberedValue()
        if (exportCallbackChanged || exportCallback === empty) {
            exportCallback = BackupFileCallback(viewModel, 0)
            composer.updateRememberedValue(exportCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val exportLauncher = ResultLaunchers.remember(exportContract, exportCallback as (Any?) -> Unit, composer, 0)
        val importContract = BackupDocumentContract(1)
        val importCallbackChanged = composer.changed(viewModel)
        var importCallback = composer.rememberedValue()
        if (importCallbackChanged || importCallback === empty) {
            importCallback = BackupFileCallback(viewModel, 1)
            composer.updateRememberedValue(importCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val importLauncher = ResultLaunchers.remember(importContract, importCallback as (Any?) -> Unit, composer, 0)
        // The card fills the width. Its content lambda is remembered under a fixed key and gets
        // the collected states, the view model, the import launcher and the options flag, but not
        // the export launcher, which only the dialog handlers below hold.
        val fullWidth = fillMaxWidth(Modifier, 1.0f)
        val content = BackupScreenContent(progress, restoreStage, viewModel, importLauncher, showExportOptions)
        Cards.Card(fullWidth, null, null, null, null, ComposableLambdas.remember(-1002709622, content, composer), composer, 196614, 30)
        // This flag is remembered at top level, after the card and before either dialog branch, so
        // it keeps its value and slot whether or not the options dialog is open. The options
        // confirm handler and both warning handlers capture it.
        var plaintextSlot = composer.rememberedValue()
        if (plaintextSlot === empty) {
            plaintextSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(plaintextSlot)
        }
        val showPlaintextWarning = plaintextSlot as MutableState<Any?>
        // Every group opened with W is closed by the p(false) after the if/else, so both branches
        // must open exactly one group.
        if (showExportOptions.value as Boolean) {
            composer.startReplaceGroup(1112837117)
            // Settings and counts are collected only inside the open branch, so their collectors
            // leave composition when the dialog closes and start afresh when it reopens.
            val exportSelectionState = ComposeStates.collectAsState(viewModel.settings, composer)
            val countsState = ComposeStates.collectAsState(viewModel.counts, composer)
            // Only the selection part of the collected settings reaches the dialog. The confirm
            // handler is handed the State holder itself rather than a value taken from it.
            val selection = (exportSelectionState.value as ExportSelectionState).selection
            val counts = countsState.value as CategoryCounts
            val setSelectionChanged = composer.changed(viewModel)
            var setSelection = composer.rememberedValue()
            if (setSelectionChanged || setSelection === empty) {
                // Method references to the view model are cached as they are, so on later passes
                // the dialog receives the same function objects and its own change checks see them
                // as unchanged.
                setSelection = viewModel::setExportSelection
                composer.updateRememberedValue(setSelection)
            }
            val toggleAllChanged = composer.changed(viewModel)
            var toggleAll = composer.rememberedValue()
            if (toggleAllChanged || toggleAll === empty) {
                toggleAll = viewModel::toggleExportSelectAll
                composer.updateRememberedValue(toggleAll)
            }
            // confirm captures the selection state holder, viewModel, the export launcher and both
            // flags. It is rebuilt when the holder instance, viewModel or the launcher changes.
            // The flags need no check because they are created only when their slots are empty and
            // keep their identity afterwards.
            val confirmChanged = composer.changedInstance(exportSelectionState) or composer.changed(viewModel) or composer.changed(exportLauncher)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ExportConfirmLambda(
                    viewModel, exportLauncher, showExportOptions, exportSelectionState, showPlaintextWarning, 1,
                )
                composer.updateRememberedValue(confirm)
            }
            // Only the options flag is captured, so this handler is created on first composition
            // and then kept without any change check.
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showExportOptions, 14)
                composer.updateRememberedValue(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            ExportOptionsDialog(
                selection,
                counts,
                setSelection as (BackupSelection) -> Unit,
                toggleAll as () -> Unit,
                confirm as (String) -> Unit,
                dismiss as () -> Unit,
                composer,
                196608,
            )
        } else {
            composer.startReplaceGroup(1107080262)
        }
        composer.endReplaceGroup()
        // The plaintext warning is shown through its own state flag, which is separate from the
        // options dialog flag.
        if (showPlaintextWarning.value as Boolean) {
            composer.startReplaceGroup(1113628051)
            // Proceed needs viewModel and the export launcher, so both are compared.
            val proceedChanged = composer.changed(viewModel) or composer.changed(exportLauncher)
            var proceed = composer.rememberedValue()
            if (proceedChanged || proceed === empty) {
                proceed = PlaintextProceedLambda(viewModel, exportLauncher, showPlaintextWarning, 2)
                composer.updateRememberedValue(proceed)
            }
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                // The warning's dismiss handler gets both the warning flag and the options flag;
                // it is the only handler here holding both. Since these never change identity, it
                // is built once.
                dismiss = PlaintextDismissLambda(showPlaintextWarning, showExportOptions, 0)
                composer.updateRememberedValue(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            PlaintextSecretsDialog(proceed as () -> Unit, dismiss as () -> Unit, composer, 48)
        } else {
            composer.startReplaceGroup(1107080262)
        }
        composer.endReplaceGroup()
        // The status branches do not depend on either flag, so a result dialog can be composed in
        // the same pass as an options dialog or warning that is still flagged open.
        val status = exportStatus.value as ExportStatus
        if (status is ExportSucceeded) {
            composer.startReplaceGroup(1698506450)
            val result = status.result
            // Success and failure each cache their own dismissExportResult reference, because the
            // two branches are separate replace groups with separate slots.
            val dismissChanged = composer.changed(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = viewModel::dismissExportResult
                composer.updateRememberedValue(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            ExportSuccessDialog(result, dismiss as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else if (status is ExportFailed) {
            composer.startReplaceGroup(1698509491)
            // The message is forwarded as it is; the failure dialog formats it into its body
            // string.
            val message = status.message
            val dismissChanged = composer.changed(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                dismiss = viewModel::dismissExportResult
                composer.updateRememberedValue(dismiss)
            }
            @Suppress("UNCHECKED_CAST")
            ExportFailedDialog(message, dismiss as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            // A status other than the three shown closes its group before throwing, which keeps
            // group nesting balanced.
            if (status != ExportIdle) {
                composer.startReplaceGroup(1698504421)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            // Idle opens and closes an empty group under its own key, so moving between idle and a
            // dialog replaces the group at this position instead of reusing the dialog's slots.
            composer.startReplaceGroup(1698512320)
            composer.endReplaceGroup()
        }
        // The stage chain shows at most one restore dialog per pass. It ignores the export flags
        // and status, so a restore dialog and an export dialog can be composed together.
        val stage = restoreStage.value as RestoreStage
        if (stage is RestorePasswordRequired) {
            composer.startReplaceGroup(1698515104)
            // wrongPassword is the only value taken from this stage, and it goes straight to the
            // dialog as a parameter that is checked for skipping.
            val wrongPassword = stage.wrongPassword
            val submitChanged = composer.changed(viewModel)
            var submit = composer.rememberedValue()
            if (submitChanged || submit === empty) {
                submit = viewModel::submitRestorePassword
                composer.updateRememberedValue(submit)
            }
            val cancelChanged = composer.changed(viewModel)
            var cancel = composer.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = viewModel::cancelRestore
                composer.updateRememberedValue(cancel)
            }
            @Suppress("UNCHECKED_CAST")
            RestorePasswordDialog(wrongPassword, submit as (String) -> Unit, cancel as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else if (stage is RestorePreview) {
            composer.startReplaceGroup(1698521685)
            // The preview stage supplies the restore state, the current selection and the set
            // available in the backup. The four callbacks are cached view model references, and
            // cancelRestore is shared with the other restore dialogs.
            val state = stage.state
            val selection = stage.selection
            val available = stage.available
            val setSelectionChanged = composer.changed(viewModel)
            var setSelection = composer.rememberedValue()
            if (setSelectionChanged || setSelection === empty) {
                setSelection = viewModel::setRestoreSelection
                composer.updateRememberedValue(setSelection)
            }
            val toggleAllChanged = composer.changed(viewModel)
            var toggleAll = composer.rememberedValue()
            if (toggleAllChanged || toggleAll === empty) {
                toggleAll = viewModel::toggleRestoreSelectAll
                composer.updateRememberedValue(toggleAll)
            }
            val confirmChanged = composer.changed(viewModel)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = viewModel::confirmRestore
                composer.updateRememberedValue(confirm)
            }
            val cancelChanged = composer.changed(viewModel)
            var cancel = composer.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = viewModel::cancelRestore
                composer.updateRememberedValue(cancel)
            }
            @Suppress("UNCHECKED_CAST")
            RestoreDialog(
                state,
                selection,
                available,
                setSelection as (BackupSelection) -> Unit,
                toggleAll as () -> Unit,
                confirm as () -> Unit,
                cancel as () -> Unit,
                composer,
                0,
            )
            composer.endReplaceGroup()
        } else if (stage is RestoreFinished) {
            composer.startReplaceGroup(1698533637)
            // The finished stage's result goes to ImportErrorDialog, and cancelRestore serves as
            // its dismiss, the same handler the failure branch uses.
            val result = stage.result
            val cancelChanged = composer.changed(viewModel)
            var cancel = composer.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = viewModel::cancelRestore
                composer.updateRememberedValue(cancel)
            }
            @Suppress("UNCHECKED_CAST")
            ImportErrorDialog(result, cancel as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else if (stage is RestoreFailed) {
            composer.startReplaceGroup(1698538151)
            val message = stage.message
            val cancelChanged = composer.changed(viewModel)
            var cancel = composer.rememberedValue()
            if (cancelChanged || cancel === empty) {
                cancel = viewModel::cancelRestore
                composer.updateRememberedValue(cancel)
            }
            @Suppress("UNCHECKED_CAST")
            ImportFailedDialog(message, cancel as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            // Idle and loading stages show no dialog. Any other stage type closes its group and
            // throws.
            if (stage != RestoreIdle && stage != RestoreLoading) {
                composer.startReplaceGroup(1698513785)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1698543136)
            composer.endReplaceGroup()
        }
    } else {
        // On a skip, the recorded slots and child groups are kept as they are and none of the body
        // runs.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda is registered with the changed value this call received and the view
        // model, which are the inputs needed to rerun this function alone when only its own scope
        // is invalidated.
        scope.updateScope(RestartLambda(changed, 4, viewModel))
    }
}

/**
 * Renders the select-all row and every category row in a column with 2 dp spacing, grouped under
 * content, settings and secrets headers. Export passes available as null. Restore passes what the
 * backup holds, which the rows use to disable missing categories and the select-all check uses for
 * its comparison.
 */
fun BackupCategoriesSection(
    selection: BackupSelection,
    available: BackupSelection?,
    counts: CategoryCounts,
    onSelectionChange: (BackupSelection) -> Unit,
    onToggleAll: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1741792420)
    // The fields are selection 0xe, available 0x70, counts 0x380, onSelectionChange 0x1c00 and
    // onToggleAll 0xe000. Each field gets its higher value (4, 32, 256, 2048, 16384) when changed
    // and its lower value when not.
    val selectionDirty = changed or (if (composer.changed(selection)) 4 else 2)
    val dirty = (if ((changed and 0x30) == 0) selectionDirty or (if (composer.changed(available)) 32 else 16) else selectionDirty) or
        (if (composer.changedInstance(counts)) 256 else 128) or
        (if (composer.changed(onSelectionChange)) 2048 else 1024) or
        (if (composer.changed(onToggleAll)) 16384 else 8192)
    // Each parameter has three bits in dirty, starting at bit 1, where 2 means unchanged and 4
    // means changed. With all five parameters unchanged and bit 0 clear, the masked value is
    // 0x2492 (9362), so the body may be skipped.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The column node is emitted inline. The policy spaces children 2 dp apart, the node is
        // created on first insertion and reused afterwards, and the same four setters run before
        // any child composes.
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(Dp(2.0f)), Alignment.Start, composer, 6)
        val compositeKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setHash(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.update(composer, NodeInitializer.NONE)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
        // allSelected is cached and recomputed only when selection or available changes by
        // instance. A new but equal selection only repeats the same test.
        val allSelectedChanged = composer.changedInstance(selection) or composer.changedInstance(available)
        var allSelectedSlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (allSelectedChanged || allSelectedSlot === empty) {
            // For export, available is null and the selection's own all-selected check is used.
            // For restore, all selected means the selection equals what the backup offers.
            allSelectedSlot = if (available == null) selection.isAllSelected() else selection == available
            composer.updateRememberedValue(allSelectedSlot)
        }
        // The slot holds a boxed Boolean that is cast back here. The slot is read on every pass,
        // so the slots after it keep their positions.
        val allSelected = allSelectedSlot as Boolean
        val selectAllLabel = StringResources.get(R.string.settings_backup_select_all, composer)
        // 16384 in this field means onToggleAll changed, so the cached toggle lambda has to be
        // rebuilt.
        val toggleAllChanged = (0xe000 and dirty) == 16384
        var toggleAll = composer.rememberedValue()
        if (toggleAllChanged || toggleAll === empty) {
            toggleAll = ToggleAllLambda(1, onToggleAll)
            composer.updateRememberedValue(toggleAll)
        }
        @Suppress("UNCHECKED_CAST")
        CheckboxRow(selectAllLabel, allSelected, true, toggleAll as (Boolean) -> Unit, true, composer, 24960, 0)
        // Section headers are plain text calls between rows, so they sit in the same column and
        // get its 2 dp spacing.
        SectionHeader(StringResources.get(R.string.settings_backup_section_content, composer), composer, 0)
        // 2048 in these bits means onSelectionChange changed. Every row's toggle is rebuilt in
        // that case, or when selection changes.
        val callbackBits = dirty and 0x1c00

        // Each row's toggle captures the current selection, so it is rebuilt whenever selection
        // changes and the captured copy is always the one this pass received. Every
        // composer.changed call owns its own slot, so the selection is compared afresh for each
        // row.
        val notesChanged = composer.changed(selection) or (callbackBits == 2048)
        var notesToggle = composer.rememberedValue()
        if (notesChanged || notesToggle === empty) {
            // The third argument differs per row (10 for notes, 15 for codes, 16 for tasks and so
            // on). It is the only thing that separates one row's toggle from another's.
            notesToggle = CategoryToggle(onSelectionChange, selection, 10)
            composer.updateRememberedValue(notesToggle)
        }
        // The last argument sets defaults bits: 16 drops the size, 24 drops both count and size,
        // and 0 (audio only) shows both.
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_notes, selection.notes, available?.notes, counts.notes, null,
            notesToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val codesChanged = composer.changed(selection) or (callbackBits == 2048)
        var codesToggle = composer.rememberedValue()
        if (codesChanged || codesToggle === empty) {
            codesToggle = CategoryToggle(onSelectionChange, selection, 15)
            composer.updateRememberedValue(codesToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_codes, selection.codes, available?.codes, counts.codes, null,
            codesToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val tasksChanged = composer.changed(selection) or (callbackBits == 2048)
        var tasksToggle = composer.rememberedValue()
        if (tasksChanged || tasksToggle === empty) {
            tasksToggle = CategoryToggle(onSelectionChange, selection, 16)
            composer.updateRememberedValue(tasksToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_tasks, selection.tasks, available?.tasks, counts.tasks, null,
            tasksToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val conversationsChanged = composer.changed(selection) or (callbackBits == 2048)
        var conversationsToggle = composer.rememberedValue()
        if (conversationsChanged || conversationsToggle === empty) {
            conversationsToggle = CategoryToggle(onSelectionChange, selection, 17)
            composer.updateRememberedValue(conversationsToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_conversations, selection.conversations, available?.conversations,
            counts.conversations, null, conversationsToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val remindersChanged = composer.changed(selection) or (callbackBits == 2048)
        var remindersToggle = composer.rememberedValue()
        if (remindersChanged || remindersToggle === empty) {
            remindersToggle = CategoryToggle(onSelectionChange, selection, 18)
            composer.updateRememberedValue(remindersToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_reminders, selection.reminders, available?.reminders, counts.reminders,
            null, remindersToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val nluLearnedChanged = composer.changed(selection) or (callbackBits == 2048)
        var nluLearnedToggle = composer.rememberedValue()
        if (nluLearnedChanged || nluLearnedToggle === empty) {
            nluLearnedToggle = CategoryToggle(onSelectionChange, selection, 19)
            composer.updateRememberedValue(nluLearnedToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_nlu_learned, selection.nluLearned, available?.nluLearned,
            counts.nluLearned, null, nluLearnedToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val appAliasesChanged = composer.changed(selection) or (callbackBits == 2048)
        var appAliasesToggle = composer.rememberedValue()
        if (appAliasesChanged || appAliasesToggle === empty) {
            appAliasesToggle = CategoryToggle(onSelectionChange, selection, 20)
            composer.updateRememberedValue(appAliasesToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_app_aliases, selection.appAliases, available?.appAliases,
            counts.appAliases, null, appAliasesToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val contactAliasesChanged = composer.changed(selection) or (callbackBits == 2048)
        var contactAliasesToggle = composer.rememberedValue()
        if (contactAliasesChanged || contactAliasesToggle === empty) {
            contactAliasesToggle = CategoryToggle(onSelectionChange, selection, 21)
            composer.updateRememberedValue(contactAliasesToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_contact_aliases, selection.contactAliases, available?.contactAliases,
            counts.contactAliases, null, contactAliasesToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val audioChanged = composer.changed(selection) or (callbackBits == 2048)
        var audioToggle = composer.rememberedValue()
        if (audioChanged || audioToggle === empty) {
            audioToggle = CategoryToggle(onSelectionChange, selection, 22)
            composer.updateRememberedValue(audioToggle)
        }
        // Audio passes counts.audioBytes as the size, the only row that does, so with its count
        // the label is formatted through the count-with-size string.
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_audio_recordings, selection.audioRecordings, available?.audioRecordings,
            counts.audioRecordings, counts.audioBytes, audioToggle as (Boolean) -> Unit, composer, 0, 0,
        )

        SectionHeader(StringResources.get(R.string.settings_backup_section_settings, composer), composer, 0)

        val appPreferencesChanged = composer.changed(selection) or (callbackBits == 2048)
        var appPreferencesToggle = composer.rememberedValue()
        if (appPreferencesChanged || appPreferencesToggle === empty) {
            // App preferences and most settings rows pass null for the count and defaults 24, so
            // their label is the bare name. MCP servers below is the exception and shows
            // counts.mcpServers.
            appPreferencesToggle = CategoryToggle(onSelectionChange, selection, 0)
            composer.updateRememberedValue(appPreferencesToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_app_preferences, selection.appPreferences, available?.appPreferences,
            null, null, appPreferencesToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val weatherSettingsChanged = composer.changed(selection) or (callbackBits == 2048)
        var weatherSettingsToggle = composer.rememberedValue()
        if (weatherSettingsChanged || weatherSettingsToggle === empty) {
            weatherSettingsToggle = CategoryToggle(onSelectionChange, selection, 1)
            composer.updateRememberedValue(weatherSettingsToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_weather_settings, selection.weatherSettings, available?.weatherSettings,
            null, null, weatherSettingsToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val mcpServersChanged = composer.changed(selection) or (callbackBits == 2048)
        var mcpServersToggle = composer.rememberedValue()
        if (mcpServersChanged || mcpServersToggle === empty) {
            mcpServersToggle = CategoryToggle(onSelectionChange, selection, 2)
            composer.updateRememberedValue(mcpServersToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_mcp_servers, selection.mcpServers, available?.mcpServers,
            counts.mcpServers, null, mcpServersToggle as (Boolean) -> Unit, composer, 0, 16,
        )

        val askAgentSetupChanged = composer.changed(selection) or (callbackBits == 2048)
        var askAgentSetupToggle = composer.rememberedValue()
        if (askAgentSetupChanged || askAgentSetupToggle === empty) {
            askAgentSetupToggle = CategoryToggle(onSelectionChange, selection, 3)
            composer.updateRememberedValue(askAgentSetupToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_ask_agent_setup, selection.askAgentSetup, available?.askAgentSetup,
            null, null, askAgentSetupToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val homeAssistantSetupChanged = composer.changed(selection) or (callbackBits == 2048)
        var homeAssistantSetupToggle = composer.rememberedValue()
        if (homeAssistantSetupChanged || homeAssistantSetupToggle === empty) {
            homeAssistantSetupToggle = CategoryToggle(onSelectionChange, selection, 4)
            composer.updateRememberedValue(homeAssistantSetupToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_home_assistant_setup, selection.homeAssistantSetup,
            available?.homeAssistantSetup, null, null, homeAssistantSetupToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )

        val sttProviderSetupChanged = composer.changed(selection) or (callbackBits == 2048)
        var sttProviderSetupToggle = composer.rememberedValue()
        if (sttProviderSetupChanged || sttProviderSetupToggle === empty) {
            sttProviderSetupToggle = CategoryToggle(onSelectionChange, selection, 5)
            composer.updateRememberedValue(sttProviderSetupToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_stt_provider_setup, selection.sttProviderSetup,
            available?.sttProviderSetup, null, null, sttProviderSetupToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )

        val ttsProviderSetupChanged = composer.changed(selection) or (callbackBits == 2048)
        var ttsProviderSetupToggle = composer.rememberedValue()
        if (ttsProviderSetupChanged || ttsProviderSetupToggle === empty) {
            ttsProviderSetupToggle = CategoryToggle(onSelectionChange, selection, 6)
            composer.updateRememberedValue(ttsProviderSetupToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_tts_provider_setup, selection.ttsProviderSetup,
            available?.ttsProviderSetup, null, null, ttsProviderSetupToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )

        val sportSettingsChanged = composer.changed(selection) or (callbackBits == 2048)
        var sportSettingsToggle = composer.rememberedValue()
        if (sportSettingsChanged || sportSettingsToggle === empty) {
            sportSettingsToggle = CategoryToggle(onSelectionChange, selection, 7)
            composer.updateRememberedValue(sportSettingsToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_sport_settings, selection.sportSettings, available?.sportSettings,
            null, null, sportSettingsToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        SectionHeader(StringResources.get(R.string.settings_backup_section_secrets, composer), composer, 0)
        val warning = StringResources.get(R.string.settings_backup_section_secrets_warning, composer)
        // The warning is bodySmall text in the theme's error colour, placed between the secrets
        // header and the secret rows. It is not a row and has no toggle.
        val warningStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as Typography).bodySmall
        val warningColor = ColorSchemes.error(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
        Text.Text(
            warning, PaddingModifiers.padding(Modifier, 12.0f, 0.0f, 0.0f, 4.0f, 6), warningColor, 0L, null, null, 0L, null, null, 0L,
            0, false, 0, 0, warningStyle, composer, 48, 0, 131064,
        )

        val weatherApiKeyChanged = composer.changed(selection) or (callbackBits == 2048)
        var weatherApiKeyToggle = composer.rememberedValue()
        if (weatherApiKeyChanged || weatherApiKeyToggle === empty) {
            // Secret rows use toggle kinds 8, 9, 11, 12, 13 and 14 and never show a count. Kind 10
            // belongs to the notes row above.
            weatherApiKeyToggle = CategoryToggle(onSelectionChange, selection, 8)
            composer.updateRememberedValue(weatherApiKeyToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_weather_api_key, selection.weatherApiKey, available?.weatherApiKey,
            null, null, weatherApiKeyToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val mcpAuthHeadersChanged = composer.changed(selection) or (callbackBits == 2048)
        var mcpAuthHeadersToggle = composer.rememberedValue()
        if (mcpAuthHeadersChanged || mcpAuthHeadersToggle === empty) {
            mcpAuthHeadersToggle = CategoryToggle(onSelectionChange, selection, 9)
            composer.updateRememberedValue(mcpAuthHeadersToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_mcp_auth_headers, selection.mcpAuthHeaders, available?.mcpAuthHeaders,
            null, null, mcpAuthHeadersToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val askAgentApiKeysChanged = composer.changed(selection) or (callbackBits == 2048)
        var askAgentApiKeysToggle = composer.rememberedValue()
        if (askAgentApiKeysChanged || askAgentApiKeysToggle === empty) {
            askAgentApiKeysToggle = CategoryToggle(onSelectionChange, selection, 11)
            composer.updateRememberedValue(askAgentApiKeysToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_ask_agent_api_keys, selection.askAgentApiKeys,
            available?.askAgentApiKeys, null, null, askAgentApiKeysToggle as (Boolean) -> Unit, composer, 0, 24,
        )

        val homeAssistantTokenChanged = composer.changed(selection) or (callbackBits == 2048)
        var homeAssistantTokenToggle = composer.rememberedValue()
        if (homeAssistantTokenChanged || homeAssistantTokenToggle === empty) {
            homeAssistantTokenToggle = CategoryToggle(onSelectionChange, selection, 12)
            composer.updateRememberedValue(homeAssistantTokenToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_home_assistant_token, selection.homeAssistantToken,
            available?.homeAssistantToken, null, null, homeAssistantTokenToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )

        val sttProviderApiKeyChanged = composer.changed(selection) or (callbackBits == 2048)
        var sttProviderApiKeyToggle = composer.rememberedValue()
        if (sttProviderApiKeyChanged || sttProviderApiKeyToggle === empty) {
            sttProviderApiKeyToggle = CategoryToggle(onSelectionChange, selection, 13)
            composer.updateRememberedValue(sttProviderApiKeyToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_stt_provider_api_key, selection.sttProviderApiKey,
            available?.sttProviderApiKey, null, null, sttProviderApiKeyToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )

        val ttsProviderApiKeyChanged = composer.changed(selection) or (callbackBits == 2048)
        var ttsProviderApiKeyToggle = composer.rememberedValue()
        if (ttsProviderApiKeyChanged || ttsProviderApiKeyToggle === empty) {
            ttsProviderApiKeyToggle = CategoryToggle(onSelectionChange, selection, 14)
            composer.updateRememberedValue(ttsProviderApiKeyToggle)
        }
        @Suppress("UNCHECKED_CAST")
        BackupCategoryRow(
            R.string.settings_backup_cat_tts_provider_api_key, selection.ttsProviderApiKey,
            available?.ttsProviderApiKey, null, null, ttsProviderApiKeyToggle as (Boolean) -> Unit,
            composer, 0, 24,
        )
        // Closes the column node opened by startReusableNode; every row and header above is its
        // child.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets all five inputs and the changed bits this call received.
        scope.updateScope(CategoriesRestart(selection, available, counts, onSelectionChange, onToggleAll, changed, 0))
    }
}

/**
 * Lists the selected settings and secrets categories, one titled list each. Content categories
 * such as notes or audio are not listed here. isExport only picks which pair of headers is used.
 */
fun BackupSummary(selection: BackupSelection, isExport: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1844952886)
    val dirty = (if (composer.changed(selection)) 4 else 2) or changed
    // 0x13 keeps bit 0 and the low bits of the first two fields, 2 and 16, so 18 means both read
    // as unchanged. Only selection is compared here, giving 4 when changed and 2 when not.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Only the ids of selected categories survive into the lists, in the order written here.
        val settings = listOfNotNull(*
            arrayOf<Int?>(
                if (selection.appPreferences) R.string.settings_backup_summary_cat_app_preferences else null,
                if (selection.weatherSettings) R.string.settings_backup_summary_cat_weather_settings else null,
                if (selection.mcpServers) R.string.settings_backup_summary_cat_mcp_servers else null,
                if (selection.askAgentSetup) R.string.settings_backup_summary_cat_ask_agent_setup else null,
                if (selection.homeAssistantSetup) R.string.settings_backup_summary_cat_home_assistant_setup else null,
                if (selection.sttProviderSetup) R.string.settings_backup_summary_cat_stt_provider_setup else null,
                if (selection.ttsProviderSetup) R.string.settings_backup_summary_cat_tts_provider_setup else null,
                if (selection.sportSettings) R.string.settings_backup_summary_cat_sport_settings else null,
            )
        )
        // Secrets are built the same way. For example, selecting only the weather key and the Home
        // Assistant token gives a two-id list in that order.
        val secrets = listOfNotNull(*
            arrayOf<Int?>(
                if (selection.weatherApiKey) R.string.settings_backup_summary_cat_weather_api_key else null,
                if (selection.mcpAuthHeaders) R.string.settings_backup_summary_cat_mcp_auth_headers else null,
                if (selection.askAgentApiKeys) R.string.settings_backup_summary_cat_ask_agent_api_keys else null,
                if (selection.homeAssistantToken) R.string.settings_backup_summary_cat_home_assistant_token else null,
                if (selection.sttProviderApiKey) R.string.settings_backup_summary_cat_stt_provider_api_key else null,
                if (selection.ttsProviderApiKey) R.string.settings_backup_summary_cat_tts_provider_api_key else null,
            )
        )
        // An empty category list leaves out its whole section, header included. Export and restore
        // use different headers.
        if (!settings.isEmpty()) {
            // Both branches open a group so that the single endReplaceGroup after the if stays
            // matched. The empty branches of both sections share one key.
            composer.startReplaceGroup(-293270655)
            // SummaryList compares the list by equality, so a fresh list with the same ids on a
            // later pass counts as unchanged.
            SummaryList(
                if (isExport) R.string.settings_backup_summary_section_settings
                else R.string.settings_backup_summary_section_settings_applied,
                settings,
                composer,
                0,
            )
        } else {
            composer.startReplaceGroup(-324469768)
        }
        composer.endReplaceGroup()
        if (!secrets.isEmpty()) {
            composer.startReplaceGroup(-292994972)
            SummaryList(
                if (isExport) R.string.settings_backup_summary_section_secrets
                else R.string.settings_backup_summary_section_secrets_applied,
                secrets,
                composer,
                0,
            )
        } else {
            composer.startReplaceGroup(-324469768)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SummaryRestart(selection, isExport, changed, 0))
    }
}

/**
 * Draws one category checkbox whose label can carry a count, a size in MiB and an unavailable
 * suffix, and caches the finished string in a slot. Restore rows that the backup lacks are
 * disabled and unchecked.
 */
fun BackupCategoryRow(
    labelRes: Int,
    selected: Boolean,
    available: Boolean?,
    count: Int?,
    sizeBytes: Long?,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1501551677)
    // The fields are labelRes 0xe, selected 0x70, available 0x380, count 0x1c00, size 0xe000 and
    // onCheckedChange 0x70000.
    val baseDirty = changed or (if (composer.changed(labelRes)) 4 else 2) or (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(available)) 256 else 128)
    val countDefaulted = defaults and 8
    var shownCount = count
    val countDirty = if (countDefaulted != 0) {
        // A defaulted count is marked 0xc00. That includes the field's unchanged bit 1024, so the
        // skip test treats the count as unchanged without asking the composer.
        baseDirty or 0xc00
    } else {
        baseDirty or (if (composer.changedInstance(count)) 2048 else 1024)
    }
    val sizeDefaulted = defaults and 0x10
    var shownSize = sizeBytes
    val sizeDirty = if (sizeDefaulted != 0) {
        // In the same way, 0x6000 includes 8192, the size field's unchanged bit, when the size is
        // defaulted.
        countDirty or 0x6000
    } else {
        countDirty or (if (composer.changedInstance(sizeBytes)) 16384 else 8192)
    }
    val dirty = sizeDirty or (if (composer.changed(onCheckedChange)) 131072 else 65536)
    // Six parameters are checked here, so all unchanged with bit 0 clear gives 0x12492 (74898).
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Defaults bit 8 hides the count and bit 0x10 hides the size, whatever values were passed.
        if (countDefaulted != 0) {
            shownCount = null
        }
        if (sizeDefaulted != 0) {
            shownSize = null
        }
        // categories missing from the backup are shown disabled
        val enabled = available ?: true
        var label = StringResources.get(labelRes, composer)
        var text: Any? = label
        // All three format strings are looked up on every pass, whether or not they are used,
        // because they take part in the cache test below.
        val withSizeFormat = StringResources.get(R.string.settings_backup_cat_count_with_size, composer)
        val countFormat = StringResources.get(R.string.settings_backup_cat_count, composer)
        val unavailableSuffix = StringResources.get(R.string.settings_backup_restore_unavailable, composer)
        val locale = Locale.getDefault()
        // Each dirty test matches one field's changed value: 16384 for size, 2048 for count and
        // 256 for available. The label and the three format strings are checked by instance
        // instead. selected and the callback do not affect the text.
        val inputsChanged = ((0xe000 and dirty) == 16384) or (composer.changedInstance(text) or ((dirty and 0x1c00) == 2048)) or
            ((dirty and 0x380) == 256) or composer.changedInstance(withSizeFormat) or composer.changedInstance(countFormat) or
            composer.changedInstance(unavailableSuffix)
        // The slot is read before the test, so it is consumed on every pass whether or not the
        // cached value is used.
        val cached = composer.rememberedValue()
        // The formatted label is rebuilt only when the count, size, availability, label or format
        // strings change.
        if (!inputsChanged && cached !== Composer.Empty) {
            text = cached
        } else {
            if (shownCount != null) {
                if (shownSize != null) {
                    // The size is shown in MiB, so 5242880 bytes become 5.0.
                    label = String.format(locale, withSizeFormat, text, shownCount, shownSize / 1024.0 / 1024.0)
                    text = label
                } else {
                    // For example, count 12 without a size fills countFormat with the label and
                    // 12.
                    label = String.format(locale, countFormat, text, shownCount)
                    text = label
                }
            }
            // The unavailable suffix is appended after any count formatting.
            if (available == false) {
                // With count 3 and available false, text is the formatted count string, a space
                // and then the suffix. With no count, it is the bare label plus the suffix.
                text = "$label $unavailableSuffix"
            }
            // The cached value is the final string, suffix included, so a cache hit skips all
            // formatting.
            composer.updateRememberedValue(text)
        }
        // checked is selected and enabled, so a row the backup lacks shows unchecked even when
        // selected is true. The callback's dirty bits are shifted from 0x70000 to 0x1c00, its
        // field in CheckboxRow, and defaults 16 keeps the label from being bold.
        CheckboxRow(
            text as String, selected && enabled, enabled, onCheckedChange, false, composer,
            (dirty shr 6) and 0x1c00, 16,
        )
    } else {
        // When skipped, the caller's count and size are kept for the restart lambda, without
        // default resolution.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CategoryRowRestart(labelRes, selected, available, shownCount, shownSize, onCheckedChange, changed, defaults))
    }
}

/**
 * A full-width row with a checkbox and its label. The row's click handler is a CheckboxToggle
 * built from onCheckedChange and the current checked value, while the checkbox gets
 * onCheckedChange directly. A disabled row disables both and draws its text in onSurfaceVariant.
 */
fun CheckboxRow(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    emphasized: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-75111204)
    // Each field is compared only when the caller left its bits at zero. A caller that already
    // knows a field's state, as BackupCategoryRow does for the callback, saves that comparison.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(onCheckedChange)) 2048 else 1024)
    }
    val emphasizedDefaulted = defaults and 0x10
    var bold = emphasized
    // With defaults bit 0x10 set, emphasized is ignored and the text is not bold.
    if (emphasizedDefaulted != 0) {
        // 0x6000 includes 8192, the unchanged bit of the emphasized field, so a defaulted
        // emphasized does not by itself make the body run.
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(emphasized)) 16384 else 8192)
    }
    // Five three-bit parameter fields, with all unchanged and bit 0 clear, give 0x2492 (9362),
    // which lets the row skip.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        if (emphasizedDefaulted != 0) {
            // bold is reset only inside the body. On a skip, it keeps the emphasized value that
            // was passed, and that value goes to the restart lambda.
            bold = false
        }
        val fullWidth = fillMaxWidth(Modifier, 1.0f)
        // The click lambda captures both onCheckedChange and checked, so a change to either
        // rebuilds it.
        val clickChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
        var onClick = composer.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = CheckboxToggle(0, onCheckedChange, checked)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val rowModifier = PaddingModifiers.padding(fullWidth.clickable(enabled = enabled, onClick = onClick as () -> Unit), 4.0f, 0.0f, 0.0f, 0.0f, 14)
        val alignment = Alignment.CenterVertically
        // Children are centred vertically and placed from the start. The node is emitted in the
        // same way as the columns in this file.
        val measurePolicy = RowPolicies.rowPolicy(Arrangement.Start, alignment, composer, 48)
        val compositeKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setHash(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.update(composer, NodeInitializer.NONE)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
        // The checkbox's changed bits are rebuilt from this row's: checked moves from 0x70 to 0xe,
        // onCheckedChange from 0x1c00 to 0x70, and enabled from 0x380 to 0x1c00, the checkbox's
        // fourth field after the null modifier.
        Checkboxes.checkbox(
            checked, onCheckedChange, null, enabled, null, composer,
            ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x1c00), 52,
        )
        val bodyStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as Typography).bodyMedium
        // SemiBold is added only to emphasized rows, on top of the theme's bodyMedium; all other
        // rows use bodyMedium as it is.
        val style = if (bold) bodyStyle.copy(fontWeight = FontWeight.SemiBold) else bodyStyle
        val color: Long
        // Each colour branch is its own replace group, so the theme read sits in a fixed group
        // when enabled flips.
        if (enabled) {
            composer.startReplaceGroup(862336681)
            color = ColorSchemes.onSurface(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(862338512)
            color = ColorSchemes.onSurfaceVariant(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
            composer.endReplaceGroup()
        }
        // dirty and 0xe passes the label's field through unchanged, since the label is also Text's
        // first parameter.
        Text.Text(label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CheckboxRowRestart(label, checked, enabled, onCheckedChange, bold, changed, defaults))
    }
}

/**
 * Shows the export failure in a dialog with a title, a body that formats the message into its
 * resource, and onDismiss.
 */
fun ExportFailedDialog(message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(891252023)
    val dirty = (if (composer.changedInstance(message)) 4 else 2) or changed or (if (composer.changed(onDismiss)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // onDismiss's field moves from 0x70 to 0x380, its place as the callee's third argument.
        ee0.i(
            StringResources.get(R.string.settings_backup_export_failed_title, composer),
            StringResources.stringResourceFormatted(R.string.settings_backup_export_failed_body, arrayOf<Any?>(message), composer),
            onDismiss,
            null,
            composer,
            (dirty shl 3) and 0x380,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ImportFailedDialog registers the same restart class with 1 as its last argument where
        // this passes 2.
        scope.updateScope(MessageDialogRestart(message, onDismiss, changed, 2))
    }
}

/**
 * Asks which categories to export and for an optional password. The password text and its
 * visibility live in remembered state, which is handed to the confirm button and the body lambda.
 * The body also gets the selection callbacks and counts.
 */
fun ExportOptionsDialog(
    selection: BackupSelection,
    counts: CategoryCounts,
    onSelectionChange: (BackupSelection) -> Unit,
    onToggleAll: () -> Unit,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1095406336)
    val dirty = changed or (if (composer.changed(selection)) 4 else 2) or (if (composer.changedInstance(counts)) 32 else 16) or
        (if (composer.changed(onSelectionChange)) 256 else 128) or (if (composer.changed(onToggleAll)) 2048 else 1024) or
        (if (composer.changed(onConfirm)) 16384 else 8192)
    // The mask keeps bit 0 and the unchanged bits 2, 16, 128, 1024, 8192 and 65536. 74898 is their
    // sum, so any changed field or a set bit 0 makes the body run.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        var passwordSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // The password and visibility state are created only when their slots are empty, so typed
        // text survives recomposition of the dialog.
        if (passwordSlot === empty) {
            passwordSlot = mutableStateOf("", structuralEqualityPolicy())
            composer.updateRememberedValue(passwordSlot)
        }
        // A dialog that leaves composition and comes back starts with an empty password again,
        // because its slots are created anew.
        val password = passwordSlot as MutableState<Any?>
        var visibleSlot = composer.rememberedValue()
        if (visibleSlot === empty) {
            visibleSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(visibleSlot)
        }
        val passwordVisible = visibleSlot as MutableState<Any?>
        // The dialog's dismiss, the confirm button and the cancel button all come from parameters.
        // The buttons and body are composable lambdas remembered under fixed keys, and the
        // password states are passed as the MutableState objects themselves rather than their
        // current values.
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.remember(2123011912, ExportConfirmButton(onConfirm, selection, password), composer),
            null,
            ComposableLambdas.remember(199761482, DialogButtonLambda(2, onDismiss), composer),
            kp5.m,
            ComposableLambdas.remember(
                1609853133,
                BackupDialogLambda(selection, counts, onSelectionChange, onToggleAll, password, passwordVisible),
                composer,
            ),
            null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BackupDialogLambda(selection, counts, onSelectionChange, onToggleAll, onConfirm, onDismiss, changed))
    }
}

fun ExportSuccessDialog(result: ExportResult, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1619526816)
    val dirty = changed or (if (composer.changed(result)) 4 else 2) or (if (composer.changed(onDismiss)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val kilobytes = result.sizeBytes / 1024L
        // The size is shown in whole KiB and never below 1, so 500 bytes show as 1 and 2560 bytes
        // as 2.
        val shownKilobytes = if (kilobytes < 1L) 1L else kilobytes
        // A passphrase-protected export gets its own title.
        val titleRes = if (result.passphraseProtected) {
            R.string.settings_backup_export_success_title_encrypted
        } else {
            R.string.settings_backup_export_success_title
        }
        // The title lambda gets the chosen title id, and the body lambda gets the result with the
        // clamped size. One button, built from onDismiss, is passed, and the slot that the other
        // dialogs fill with a cancel button is null. onDismiss's field moves from 0x70 to 0xe.
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.remember(-1890904344, DialogButtonLambda(4, onDismiss), composer),
            null,
            null,
            ComposableLambdas.remember(990869740, TitleLambda(titleRes, 0), composer),
            ComposableLambdas.remember(-1509912211, ExportSuccessContent(result, shownKilobytes, 1), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0030, 16284,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PairLambda(changed, 3, result, onDismiss))
    }
}

/**
 * A confirmation dialog whose title, body and proceed label are string resources, with onProceed
 * and onDismiss passed on.
 */
fun PlaintextSecretsDialog(onProceed: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-909722644)
    val dirty = (if (composer.changed(onProceed)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Shifting by 9 moves the two callback fields from 0xe and 0x70 to 0x1c00 and 0xe000,
        // their places after the three strings.
        ee0.f(
            StringResources.get(R.string.settings_backup_plaintext_secrets_title, composer),
            StringResources.get(R.string.settings_backup_plaintext_secrets_body, composer),
            StringResources.get(R.string.settings_backup_plaintext_secrets_proceed, composer),
            onProceed,
            onDismiss,
            null,
            composer,
            (dirty shl 9) and 0xfc00,
            32,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ConfirmDialogRestart(onProceed, onDismiss, changed, 0))
    }
}

/**
 * Same as ExportFailedDialog, but with the import title and body resources.
 */
fun ImportFailedDialog(message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(882007669)
    val dirty = (if (composer.changedInstance(message)) 4 else 2) or changed or (if (composer.changed(onDismiss)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        ee0.i(
            StringResources.get(R.string.settings_backup_import_failed_title, composer),
            StringResources.stringResourceFormatted(R.string.settings_backup_import_failed_body, arrayOf<Any?>(message), composer),
            onDismiss,
            null,
            composer,
            (dirty shl 3) and 0x380,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MessageDialogRestart(message, onDismiss, changed, 1))
    }
}

/**
 * Asks for a password. The entered text and its visibility live in remembered state, and
 * wrongPassword is passed to the body lambda.
 */
fun RestorePasswordDialog(
    wrongPassword: Boolean,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(346134590)
    val dirty = changed or (if (composer.changed(wrongPassword)) 4 else 2) or (if (composer.changed(onSubmit)) 32 else 16) or
        (if (composer.changed(onDismiss)) 256 else 128)
    // 146 is 2 + 16 + 128, the unchanged bits of the three fields. A changed wrongPassword leaves
    // 4 in the first field, so the mask gives 144 and the body runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        var passwordSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // The entered password is kept in slot state so that it survives recomposition while
        // wrongPassword changes.
        if (passwordSlot === empty) {
            passwordSlot = mutableStateOf("", structuralEqualityPolicy())
            composer.updateRememberedValue(passwordSlot)
        }
        // Closing and reopening the dialog composes it anew, so the password field starts empty
        // again.
        val password = passwordSlot as MutableState<Any?>
        var visibleSlot = composer.rememberedValue()
        if (visibleSlot === empty) {
            visibleSlot = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(visibleSlot)
        }
        val passwordVisible = visibleSlot as MutableState<Any?>
        // The confirm button captures onSubmit and the password state. onDismiss's field moves
        // from 0x380 down to 0xe for the dialog's first parameter.
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.remember(-1103048970, PairLambda(onSubmit, 6, password), composer),
            null,
            ComposableLambdas.remember(-1532707276, DialogButtonLambda(3, onDismiss), composer),
            kp5.s,
            ComposableLambdas.remember(2117772561, PasswordLambda(1, password, passwordVisible, wrongPassword), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 6) and 0xe) or 0x1b0c30, 16276,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PasswordLambda(changed, onDismiss, onSubmit, wrongPassword))
    }
}

/**
 * Previews a restore. The confirm button gets onConfirm and the available set, and both the cancel
 * button and the dialog's dismiss use onCancel. The body lambda receives the manifest from state
 * along with the selection, the callbacks and available.
 */
fun RestoreDialog(
    state: RestoreState,
    selection: BackupSelection,
    available: BackupSelection,
    onSelectionChange: (BackupSelection) -> Unit,
    onToggleAll: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1417439896)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(selection)) 32 else 16) or
        (if (composer.changed(available)) 256 else 128) or (if (composer.changed(onSelectionChange)) 2048 else 1024) or
        (if (composer.changed(onToggleAll)) 16384 else 8192) or (if (composer.changed(onConfirm)) 131072 else 65536) or
        (if (composer.changed(onCancel)) 1048576 else 524288)
    // Seven parameters are checked here, so all unchanged with bit 0 clear gives 0x92492 (599186).
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val manifest = state.manifest
        // onCancel sits in field 0x380000, which is 1048576 when changed and 524288 when not.
        // Shifting by 18 moves it to 0xe for the dialog's first parameter.
        Dialogs.alertDialog(
            onCancel,
            ComposableLambdas.remember(1161251664, PairLambda(onConfirm, available), composer),
            null,
            ComposableLambdas.remember(-1609953010, DialogButtonLambda(0, onCancel), composer),
            kp5.p,
            ComposableLambdas.remember(
                675690923,
                BackupDialogLambda(manifest, available, selection, state, onSelectionChange, onToggleAll),
                composer,
            ),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 18) and 0xe) or 0x1b0c30, 16276,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestoreDialogRestart(
            state, selection, available, onSelectionChange, onToggleAll, onConfirm, onCancel, changed,
        ))
    }
}

/**
 * Shows a result dialog with one button built from onDismiss and a body built from the result.
 * onDismiss's field moves from 0x70 to 0xe, as in ExportSuccessDialog.
 */
fun ImportErrorDialog(result: ImportError, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1313478641)
    val dirty = changed or (if (composer.changed(result)) 4 else 2) or (if (composer.changed(onDismiss)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.remember(1532305095, DialogButtonLambda(1, onDismiss), composer),
            null,
            null,
            kp5.u,
            ComposableLambdas.remember(458159330, ResultContent(3, result), composer),
            null, 0L, 0L, 0L, 0L, null, composer, ((dirty shr 3) and 0xe) or 0x1b0030, 16284,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PairLambda(changed, 5, result, onDismiss))
    }
}

/**
 * One full-width row: the title takes the spare width through weight 1, and the counts summary
 * follows at its own width.
 */
fun ImportRowCounts(title: String, counts: RowCounts, composer: Composer, changed: Int) {
    composer.startRestartGroup(-80052708)
    val dirty = changed or (if (composer.changedInstance(title)) 4 else 2) or (if (composer.changedInstance(counts)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val imported = counts.imported
        val skipped = counts.skipped
        val failed = counts.failed
        // The total is the sum of all three outcomes, so 10 imported, 2 skipped and 1 failed give
        // 13.
        val total = imported + skipped + failed
        val fullWidth = fillMaxWidth(Modifier, 1.0f)
        val measurePolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val compositeKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, fullWidth)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setHash(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.update(composer, NodeInitializer.NONE)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
        val typography = ThemeLocals.TYPOGRAPHY
        val titleStyle = (composer.consume(typography) as Typography).bodyMedium
        val weight = LayoutWeightElement(1.0f, true)
        Text.Text(title, weight, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty and 0xe, 0, 131068)
        // The format gets the total first, then imported, skipped and failed, for example 13, 10,
        // 2, 1.
        val formatArgs = arrayOf<Any?>(total, counts.imported, skipped, failed)
        val summary = StringResources.stringResourceFormatted(R.string.settings_backup_import_row_counts, formatArgs, composer)
        val summaryStyle = (composer.consume(typography) as Typography).bodyMedium
        val color: Long
        // Any failed row switches the summary to the warning color.
        if (failed > 0) {
            composer.startReplaceGroup(-245040227)
            color = ColorSchemes.error(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-245038399)
            color = ColorSchemes.onSurface(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
            composer.endReplaceGroup()
        }
        Text.Text(summary, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PairLambda(changed, 7, title, counts))
    }
}

/**
 * Draws one header text in labelMedium with the onSurfaceVariant colour.
 */
fun SectionHeader(title: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1319699913)
    val dirty = changed or (if (composer.changedInstance(title)) 4 else 2)
    // With only title checked, dirty and 3 equals 2 when the title is unchanged and bit 0 is
    // clear.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val style = (composer.consume(ThemeLocals.TYPOGRAPHY) as Typography).labelMedium
        val color = ColorSchemes.onSurfaceVariant(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme)
        Text.Text(
            title, PaddingModifiers.padding(Modifier, 4.0f, 10.0f, 0.0f, 2.0f, 4), color, 0L, null, null, 0L, null, null, 0L, 0, false,
            0, 0, style, composer, dirty and 0xe, 0, 131064,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextRestart(title, changed, 3))
    }
}

/**
 * A column with 2 dp spacing that holds a labelSmall header and one bodyMedium bullet line per
 * entry.
 */
fun SummaryList(headerRes: Int, entries: List<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(1778500664)
    // entries is compared with changed, which uses equality, so a new but equal list from
    // BackupSummary counts as unchanged and the column can skip.
    val dirty = changed or (if (composer.changed(headerRes)) 4 else 2) or (if (composer.changed(entries)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangement.spacedBy(Dp(2.0f)), Alignment.Start, composer, 6)
        val compositeKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = ModifierMaterializer.materialize(composer, Modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setHash(composer, compositeKey, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.update(composer, NodeInitializer.NONE)
        NodeUpdater.set(composer, ComposeUiNode.SetModifier, modifier)
        val header = StringResources.get(headerRes, composer)
        val headerStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as Typography).labelSmall
        Text.Text(
            header, null, ColorSchemes.onSurfaceVariant(composer.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            headerStyle, composer, 0, 0, 131066,
        )
        // The loop has its own replace group, so a longer or shorter list only reshapes the slots
        // inside it.
        composer.startReplaceGroup(888736209)
        // Each entry is a string resource id, shown as a bullet line.
        for (entry in entries) {
            // Each entry must be a Number holding a string id. It is converted with toInt and
            // prefixed with a bullet and a space.
            Text.Text(
                "\u2022 " + StringResources.get((entry as Number).toInt(), composer), null, 0L, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, (composer.consume(ThemeLocals.TYPOGRAPHY) as Typography).bodyMedium, composer, 0, 0, 131070,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(entries, headerRes, changed))
    }
}
