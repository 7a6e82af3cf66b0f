/*
 * Holds the callable objects the backup screen builds: picker contracts and their result handlers,
 * the export and plaintext-warning actions, check box toggles, dialog buttons and contents, and
 * objects that recompose a composable with stored arguments. Several classes take a kind or an
 * args array and choose their behaviour by it, so the kind a caller passes must match the argument
 * order its constructor stored. An export runs from BackupScreenContent (counts loaded, dialog
 * shown) through ExportConfirmLambda, optionally the plaintext warning, to the create-document
 * picker, whose Uri BackupFileCallback hands to the view model.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beldazo.wristotle.R
import java.text.DateFormat
import java.util.Date

// The backup screen's (SettingsBackupScreen.kt) lambdas: its pickers, actions, dialog contents and
// restart lambdas, under the names the screen calls.

/** The create-document picker for a new backup (kind 0, input: the file name) or the open-document picker for one to restore (kind 1). */
class BackupDocumentContract(private val kind: Int) : ActivityResultContract<Any?, Uri?>() {
    /**
     * The picker is chosen once per instance. Kind 0 creates an application/zip document and takes
     * the file name as input. Any other kind opens a document and takes the MIME type array that
     * BackupScreenContent launches with. The unchecked cast lets both be called through one
     * Any?-input type.
     */
    @Suppress("UNCHECKED_CAST")
    private val contract =
        (if (kind == 0) ActivityResultContracts.CreateDocument("application/zip") else ActivityResultContracts.OpenDocument())
            as ActivityResultContract<Any?, Uri?>

    /**
     * Both methods forward to the chosen contract, so the Uri is null when the picker is
     * cancelled.
     */
    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}

/** What the picker answered: kind 0 exports to the created document, kind 1 reads the opened one; a cancelled picker does nothing. */
class BackupFileCallback(private val viewModel: BackupViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result, as from a cancelled picker, ends here with no view model call.
        val uri = result as Uri? ?: return
        // Kind 0 pairs with the create-document picker, so its Uri is the new backup to write; any
        // other kind reads the chosen file for restore.
        if (kind == 0) viewModel.exportTo(uri) else viewModel.restoreFrom(uri)
    }
}

/**
 * True when any of the six secret sections is selected. Settings and content sections never count,
 * so only secrets can trigger the plaintext warning.
 */
private fun BackupOptions.hasSecrets(): Boolean =
    weatherApiKey || mcpAuthHeaders || askAgentApiKeys || homeAssistantToken || sttProviderApiKey || ttsProviderApiKey

/**
 * The export dialog's Export: closes the dialog and keeps the passphrase; secrets without a
 * passphrase first ask (the plaintext warning), otherwise the create-document picker opens.
 */
class ExportConfirmLambda(
    private val viewModel: BackupViewModel,
    private val launcher: ActivityResultLauncher<Any?>,
    private val showOptions: MutableState<Any?>,
    private val selection: State<*>,
    private val showPlaintextWarning: MutableState<Any?>,
    kind: Int,
) : (String) -> Unit {
    override fun invoke(password: String) {
        // The options dialog closes before either branch, so the warning or the picker takes its
        // place; PlaintextDismissLambda reopens it.
        showOptions.value = false
        // The passphrase goes to the view model before either branch, empty string included, so it
        // is already set when the picker's Uri reaches exportTo.
        viewModel.setTargetFolder(password)
        // Only an empty passphrase with at least one secret section selected shows the warning.
        // With an empty passphrase and weatherApiKey on, the warning appears; a non-empty
        // passphrase always goes straight to the picker.
        if (password.isEmpty() && (selection.value as ExportSelectionState).selection.hasSecrets()) {
            showPlaintextWarning.value = true
        } else {
            // The view model's file name is the picker's suggested document title.
            launcher.launch(viewModel.exportFileName())
        }
    }
}

/** The plaintext warning's Export anyway: the create-document picker opens. */
class PlaintextProceedLambda(
    private val viewModel: BackupViewModel,
    private val launcher: ActivityResultLauncher<Any?>,
    private val showPlaintextWarning: MutableState<Any?>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Clears the warning first; ExportConfirmLambda has already closed the options dialog, so
        // nothing else shows while the picker runs.
        showPlaintextWarning.value = false
        launcher.launch(viewModel.exportFileName())
    }
}

/** The plaintext warning's Cancel: back to the export dialog. */
class PlaintextDismissLambda(
    private val showPlaintextWarning: MutableState<Any?>,
    private val showOptions: MutableState<Any?>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Swapping the two flags returns to the options dialog instead of ending the export, so
        // the user can add a passphrase or drop the secret sections.
        showPlaintextWarning.value = false
        showOptions.value = true
    }
}

/**
 * A section's check box: the selection with that section set. The number picks the section in
 * the order of BackupCategoriesSection's calls (settings 0-7, secrets 8, 9, 11-14, content 10, 15-22).
 */
class CategoryToggle(
    private val onSelectionChange: (BackupSelection) -> Unit,
    private val selection: BackupSelection,
    private val section: Int,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        val s = selection
        onSelectionChange(
            when (section) {
                0 -> s.copy(appPreferences = on)
                1 -> s.copy(weatherSettings = on)
                2 -> s.copy(mcpServers = on)
                3 -> s.copy(askAgentSetup = on)
                4 -> s.copy(homeAssistantSetup = on)
                5 -> s.copy(sttProviderSetup = on)
                6 -> s.copy(ttsProviderSetup = on)
                7 -> s.copy(sportSettings = on)
                8 -> s.copy(weatherApiKey = on)
                9 -> s.copy(mcpAuthHeaders = on)
                10 -> s.copy(notes = on)
                11 -> s.copy(askAgentApiKeys = on)
                12 -> s.copy(homeAssistantToken = on)
                13 -> s.copy(sttProviderApiKey = on)
                14 -> s.copy(ttsProviderApiKey = on)
                15 -> s.copy(codes = on)
                16 -> s.copy(tasks = on)
                17 -> s.copy(conversations = on)
                18 -> s.copy(reminders = on)
                19 -> s.copy(nluLearned = on)
                20 -> s.copy(appAliases = on)
                21 -> s.copy(contactAliases = on)
                else -> s.copy(audioRecordings = on)
            },
        )
    }
}

/** Select all's check box: toggles every section. */
class ToggleAllLambda(kind: Int, private val onToggleAll: () -> Unit) : (Boolean) -> Unit {
    /**
     * The checked value is ignored; onToggleAll alone decides what every section becomes.
     */
    override fun invoke(on: Boolean) = onToggleAll()
}

/** A check box row's click: the box turned over. */
class CheckboxToggle(kind: Int, private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean) : () -> Unit {
    /**
     * Inverts the checked value captured when this object was built, so a row built with checked =
     * true reports false.
     */
    override fun invoke() = onCheckedChange(!checked)
}

/** A text button of a dialog closing or cancelling it (kinds 0, 2, 3: Cancel; 1, 4: Close). */
class DialogButtonLambda(private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * Kinds 1 and 4 label the button Close and every other kind Cancel; the button is always
     * enabled.
     */
    override fun invoke(composer: Composer, changed: Int) =
        dialogButton(if (kind == 1 || kind == 4) R.string.settings_backup_close else R.string.cancel, onClick, true, composer, changed)
}

/** A dialog's text button with the label [labelRes]. */
fun dialogButton(labelRes: Int, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int) {
    // Only the click handler, the enabled flag and the label are given; the other button arguments
    // are passed as null.
    ButtonComposables.textButton(onClick, null, enabled, null, null, null, null, ButtonLabel(StringResources.get(labelRes, composer)), composer, 0, 126)
}

/** The export dialog's Export: hands on the passphrase typed (enabled while any section is selected). */
class ExportConfirmButton(
    private val onConfirm: (String) -> Unit,
    private val selection: BackupSelection,
    private val password: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        dialogButton(R.string.settings_backup_export_confirm, { onConfirm(password.value as String) }, selection != BackupOptions.NONE, composer, changed)
}

/** A dialog's title from a string resource. */
class TitleLambda(private val titleRes: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SettingsParts.text(StringResources.get(titleRes, composer), composer)
}

/**
 * The dialog contents with the section check boxes: the export dialog's (sections, counts, the
 * optional passphrase) and the restore dialog's (what the backup is, the sections it holds); the
 * third form recomposes ExportOptionsDialog.
 */
class BackupDialogLambda private constructor(private val kind: Int, private val args: Array<Any?>) : (Composer, Int) -> Unit {
    /**
     * Form 0 is the export dialog's body; its arguments are stored in this order and read back by
     * index in invoke.
     */
    constructor(
        selection: BackupSelection,
        counts: CategoryCounts,
        onSelectionChange: (BackupSelection) -> Unit,
        onToggleAll: () -> Unit,
        password: MutableState<Any?>,
        passwordVisible: MutableState<Any?>,
    ) : this(0, arrayOf(selection, counts, onSelectionChange, onToggleAll, password, passwordVisible))

    /**
     * Form 1 also stores the confirm and dismiss callbacks and the changed flags, so it can redraw
     * ExportOptionsDialog.
     */
    constructor(
        selection: BackupSelection,
        counts: CategoryCounts,
        onSelectionChange: (BackupSelection) -> Unit,
        onToggleAll: () -> Unit,
        onConfirm: (String) -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : this(1, arrayOf(selection, counts, onSelectionChange, onToggleAll, onConfirm, onDismiss, changed))

    /**
     * Form 2 is the restore dialog's body, built from the backup's manifest and the sections it
     * holds.
     */
    constructor(
        manifest: BackupManifest,
        available: BackupSelection,
        selection: BackupSelection,
        state: RestoreState,
        onSelectionChange: (BackupSelection) -> Unit,
        onToggleAll: () -> Unit,
    ) : this(2, arrayOf(manifest, available, selection, state, onSelectionChange, onToggleAll))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val a = args
        // The kind picks the layout and args are cast back by position. Each index must match what
        // that kind's constructor stored, or the cast throws ClassCastException during
        // composition.
        when (kind) {
            // Redraws ExportOptionsDialog with the stored arguments, setting the lowest bit of the
            // stored changed flags.
            1 -> ExportOptionsDialog(
                a[0] as BackupSelection, a[1] as CategoryCounts, a[2] as (BackupSelection) -> Unit, a[3] as () -> Unit,
                a[4] as (String) -> Unit, a[5] as () -> Unit, composer, a[6] as Int or 1,
            )
            0 -> ScrollColumns.column({ c ->
                val selection = a[0] as BackupSelection
                // Passes null for available, unlike the restore form, which passes the sections
                // the backup holds.
                BackupCategoriesSection(selection, null, a[1] as CategoryCounts, a[2] as (BackupSelection) -> Unit, a[3] as () -> Unit, c, 0)
                val password = a[4] as MutableState<Any?>
                val visible = a[5] as MutableState<Any?>
                // Every edit is written back to the shared state holder that ExportConfirmButton
                // reads on click. The false argument is where the restore field passes its
                // wrong-password flag, so this field never shows as wrong.
                TextFields.password(
                    password.value as String, { text: String -> password.value = text },
                    StringResources.get(R.string.settings_backup_password_optional, c), visible.value as Boolean, false, c,
                )
                // Show password flips the same visible state the field reads, so the two change
                // together.
                CheckboxRow(
                    StringResources.get(R.string.settings_backup_show_password, c), visible.value as Boolean, true,
                    { on: Boolean -> visible.value = on }, false, c, 0, 16,
                )
                // true marks this as the export summary; the restore form passes false.
                BackupSummary(selection, true, c, 0)
            }, composer)
            else -> ScrollColumns.column({ c ->
                val manifest = a[0] as BackupManifest
                val available = a[1] as BackupSelection
                val selection = a[2] as BackupSelection
                // Formats the export time with a medium date and a short time in the default
                // locale; Date reads exportedAtMs as epoch milliseconds.
                val exported = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(manifest.exportedAtMs))
                SettingsParts.text(
                    StringResources.stringResourceFormatted(R.string.settings_backup_restore_from, arrayOf<Any?>(exported, manifest.appVersionName), c), c,
                )
                val stats = manifest.stats
                // Builds the counts from the manifest's stats, so the rows show what the backup
                // holds rather than what the app holds. stats.aliases fills appAliases, and
                // audioRecordings and audioBytes stay at zero because no stats field is mapped to
                // them.
                val counts = CategoryCounts(
                    notes = stats.notes, codes = stats.codes, tasks = stats.tasks, conversations = stats.conversations,
                    reminders = stats.reminders, nluLearned = stats.nluLearned, appAliases = stats.aliases,
                    contactAliases = stats.contactAliases, mcpServers = stats.mcpServers,
                )
                // Unlike the export form, this passes the sections the backup holds as available,
                // beside the current selection.
                BackupCategoriesSection(selection, available, counts, a[4] as (BackupSelection) -> Unit, a[5] as () -> Unit, c, 0)
                BackupSummary(selection, false, c, 0)
            }, composer)
        }
    }
}

/** The export success dialog's text: where the backup went and its size, then what it holds. */
class ExportSuccessContent(private val result: ExportResult, private val kilobytes: Long, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScrollColumns.column({ c ->
        val name = result.uri.lastPathSegment ?: result.uri.toString()
        // The caller supplies kilobytes; this object does not derive it from result.sizeBytes.
        SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_backup_export_saved, arrayOf<Any?>(name, kilobytes), c), c)
        BackupSummary(result.selection, true, c, 0)
    }, composer)
}

/** The restore result dialog's text: a row of counts for each section restored, then the sections left out for a newer format. */
class ResultContent(kind: Int, private val result: ImportSummary) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScrollColumns.column({ c ->
        for ((labelRes, counts) in result.rows) {
            ImportRowCounts(StringResources.get(labelRes, c), counts, c, 0)
        }
        // Joins the left-out sections with a comma and a space, so a and b become a, b; nothing is
        // shown when the list is empty.
        if (result.sections.isNotEmpty()) {
            SettingsParts.text(
                StringResources.stringResourceFormatted(R.string.settings_backup_restore_newer, arrayOf<Any?>(result.sections.joinToString(", ")), c), c,
            )
        }
    }, composer)
}

/** The password dialog's text (form 1: the field, Show password, the wrong-password note); form 2 recomposes RestorePasswordDialog. */
class PasswordLambda private constructor(private val kind: Int, private val args: Array<Any?>) : (Composer, Int) -> Unit {
    /**
     * Form 1 stores the password state, the visibility state and whether the last passphrase was
     * rejected.
     */
    constructor(kind: Int, password: MutableState<Any?>, visible: MutableState<Any?>, wrongPassword: Boolean) :
        this(kind, arrayOf(password, visible, wrongPassword))

    /**
     * Form 2 stores the changed flags, the dismiss and submit callbacks and the wrong flag, so it
     * can redraw RestorePasswordDialog.
     */
    constructor(changed: Int, onDismiss: () -> Unit, onSubmit: (String) -> Unit, wrongPassword: Boolean) :
        this(2, arrayOf(changed, onDismiss, onSubmit, wrongPassword))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val a = args
        if (kind == 2) {
            // RestorePasswordDialog takes wrong, submit, dismiss, the reverse of the stored order,
            // so the indices run 3, 2, 1. The lowest bit of the stored flags is set.
            RestorePasswordDialog(a[3] as Boolean, a[2] as (String) -> Unit, a[1] as () -> Unit, composer, a[0] as Int or 1)
            return
        }
        ScrollColumns.column({ c ->
            val password = a[0] as MutableState<Any?>
            val visible = a[1] as MutableState<Any?>
            val wrong = a[2] as Boolean
            SettingsParts.text(StringResources.get(R.string.settings_backup_password_body, c), c)
            TextFields.password(
                password.value as String, { text: String -> password.value = text },
                StringResources.get(R.string.settings_backup_password, c), visible.value as Boolean, wrong, c,
            )
            // The note, in the current theme's error colour, appears only after a rejected
            // passphrase; the field above gets the same flag.
            if (wrong) {
                Text.Text(
                    StringResources.get(R.string.settings_backup_password_wrong, c), null,
                    ColorSchemes.error(c.consume(ThemeLocals.COLOR_SCHEME) as ColorScheme), 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, c, 0, 0, 262138,
                )
            }
            // Toggles the shared visible state that the field above reads.
            CheckboxRow(StringResources.get(R.string.settings_backup_show_password, c), visible.value as Boolean, true, { on: Boolean -> visible.value = on }, false, c, 0, 16)
        }, composer)
    }
}

/**
 * The backup card: what it does, Export backup (counts the sections, opens the export dialog) and
 * Restore backup (the open-document picker), and the step running.
 */
class BackupScreenContent(
    private val progress: State<*>,
    private val restoreStage: State<*>,
    private val viewModel: BackupViewModel,
    private val importLauncher: ActivityResultLauncher<Any?>,
    private val showExportOptions: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        ScreenHeader.sectionHeader(
            StringResources.get(R.string.settings_section_backup, composer), StringResources.get(R.string.settings_backup_desc, composer), composer, 0,
        )
        // Both steps are read on every composition. While either one runs, both buttons are
        // disabled, so a second export or restore cannot start on top of it.
        val exporting = progress.value == BackupPhase.Exporting
        val reading = restoreStage.value == BackupEvent.Loading
        SettingsParts.row(androidx.compose.ui.Modifier, { c ->
            Buttons.Button({
                // Counts are requested before the dialog opens, so its rows show what the app
                // holds now.
                viewModel.loadCounts()
                showExportOptions.value = true
            }, androidx.compose.ui.Modifier, !exporting && !reading, ButtonLabel(StringResources.get(R.string.settings_backup_export, c)), c)
            // Offers both zip and generic binary types, so a backup file labelled either way by
            // its provider can be picked.
            Buttons.Button({ importLauncher.launch(arrayOf("application/zip", "application/octet-stream")) }, androidx.compose.ui.Modifier,
                !exporting && !reading, ButtonLabel(StringResources.get(R.string.settings_backup_restore, c)), c)
        }, composer)
        // Shows one status line, and exporting takes precedence when both flags are set.
        if (exporting || reading) {
            SettingsParts.text(StringResources.get(if (exporting) R.string.settings_backup_exporting else R.string.settings_backup_reading, composer), composer)
        }
    }
}

// Restart lambdas: each recomposes its composable with the same arguments.

class RestartLambda private constructor(private val kind: Int, private val args: Array<Any?>) : (Composer, Int) -> Unit {
    /**
     * The first form stores the changed flags and the view model; kind 4 redraws
     * ExportRestoreContent.
     */
    constructor(changed: Int, kind: Int, viewModel: BackupViewModel) : this(kind, arrayOf(changed, viewModel))

    /**
     * The second form is always kind 0 and stores the changed flags, the entries and the header
     * resource for SummaryList.
     */
    constructor(entries: List<*>, headerRes: Int, changed: Int) : this(0, arrayOf(changed, entries, headerRes))

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored changed flags; the changed value passed to invoke is
        // not used.
        val flags = args[0] as Int or 1
        // Any kind other than 4 is treated as the SummaryList form, reading the header at index 2
        // and the entries at index 1.
        if (kind == 4) ExportRestoreContent(args[1] as BackupViewModel, composer, flags) else SummaryList(args[2] as Int, args[1] as List<*>, composer, flags)
    }
}

class CategoriesRestart(
    private val selection: BackupSelection,
    private val available: BackupSelection?,
    private val counts: CategoryCounts,
    private val onSelectionChange: (BackupSelection) -> Unit,
    private val onToggleAll: () -> Unit,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming flags and redraws with the ones stored at construction, plus the lowest
     * bit.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        BackupCategoriesSection(selection, available, counts, onSelectionChange, onToggleAll, composer, changed or 1)
}

class SummaryRestart(private val selection: BackupSelection, private val isExport: Boolean, private val changed: Int, kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = BackupSummary(selection, isExport, composer, changed or 1)
}

class CategoryRowRestart(
    private val labelRes: Int,
    private val selected: Boolean,
    private val available: Boolean?,
    private val count: Int?,
    private val sizeBytes: Long?,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults is passed through unchanged, alongside the stored flags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        BackupCategoryRow(labelRes, selected, available, count, sizeBytes, onCheckedChange, composer, changed or 1, defaults)
}

class CheckboxRowRestart(
    private val label: String,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val emphasized: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        CheckboxRow(label, checked, enabled, onCheckedChange, emphasized, composer, changed or 1, defaults)
}

/** Kind 1 recomposes ImportFailedDialog, kind 2 ExportFailedDialog. */
class MessageDialogRestart(private val message: String, private val onDismiss: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Any kind other than 1 redraws the export failure dialog.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        if (kind == 1) ImportFailedDialog(message, onDismiss, composer, changed or 1) else ExportFailedDialog(message, onDismiss, composer, changed or 1)
}

class ConfirmDialogRestart(private val onProceed: () -> Unit, private val onDismiss: () -> Unit, private val changed: Int, kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Always redraws the plaintext secrets dialog, whatever the kind.
     */
    override fun invoke(composer: Composer, ignored: Int) = PlaintextSecretsDialog(onProceed, onDismiss, composer, changed or 1)
}

class RestoreDialogRestart(
    private val state: RestoreState,
    private val selection: BackupSelection,
    private val available: BackupSelection,
    private val onSelectionChange: (BackupSelection) -> Unit,
    private val onToggleAll: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RestoreDialog(state, selection, available, onSelectionChange, onToggleAll, onConfirm, onCancel, composer, changed or 1)
}

class TextRestart(private val title: String, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    /**
     * Redraws a section header with the stored title string.
     */
    override fun invoke(composer: Composer, ignored: Int) = SectionHeader(title, composer, changed or 1)
}
