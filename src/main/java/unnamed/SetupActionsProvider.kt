/*
 * Builds the list of setup suggestions that still apply, reading injected value sources, an
 * installed-apps query and settings, and publishes it through a StateFlow. A coroutine launched in
 * the app scope computes the list once at construction and again on each refresh call. Each run
 * builds a new list and replaces the flow value wholesale. Observers see an empty list until the
 * first run ends, and if two runs overlap, whichever finishes last sets the value. Tiles carry
 * string resource ids and a navigation target rather than text.
 */
package unnamed

import com.beldazo.wristotle.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Lists every "things to set up" suggestion still outstanding: missing models
 * for enabled features, empty alias tables, permission gaps, … Each entry is
 * a one-line tile that routes to the screen where the user can fix it.
 */
class SetupActionsProvider(
    val scope: AppCoroutineScope,
    val whisperModelPath: ValueSource<String?>,
    val nluModelPath: ValueSource<String?>,
    val installedAppPackages: InstalledAppsQuery,
    val speechToTextEnabled: ValueSource<Boolean>,
    val appAliasCount: SettingValue<Int>,
    val contactAliasCount: SettingValue<Int>,
    val speechProviderIsExternal: SettingValue<Boolean>,
    val askAgentEnabled: SettingValue<Boolean>,
    val allRequiredPermissionsGranted: SettingValue<Boolean>,
    val nluEnabled: SettingValue<Boolean>,
) {
    /**
     * Starts empty so state already holds a value before the first computation finishes.
     */
    val _state = MutableStateFlow<List<SetupAction>>(emptyList())
    val state: StateFlow<List<SetupAction>> = _state.asStateFlow()

    init {
        // The list is built in a launched coroutine, so construction never waits on the suspending
        // reads.
        scope.launch {
            _state.value = collectSetupActions()
        }
    }

    /** Computes the list again, as init does, after something it reads has changed. */
    fun refresh() {
        scope.launch {
            _state.value = collectSetupActions()
        }
    }

    /**
     * Each check adds at most one action, so the result has zero to eight entries with distinct
     * ids. The order of the checks doesn't affect the output, because the list is sorted by tier
     * and then by id at the end, which keeps tiles of one tier together.
     */
    private suspend fun collectSetupActions(): List<SetupAction> {
        val out = mutableListOf<SetupAction>()

        // The Whisper model is suggested only while speech-to-text is on; any non-null path counts
        // as already downloaded.
        if (speechToTextEnabled.current()) {
            val path = whisperModelPath.current()
            if (path == null) {
                out +=
                    SetupAction(
                        id = SetupActionId.DownloadWhisperModel,
                        titleRes = R.string.setup_action_whisper_title,
                        rationaleRes = R.string.setup_action_whisper_rationale,
                        tier = ModelTier.Essential,
                        destination = AwarenessTarget(AwarenessDestination.Models),
                    )
            }
        }

        // The NLU model follows the same rule, but its switch comes from a setting, and its tile
        // leads to the Learning screen rather than Models.
        val nluOn = nluEnabled.read()
        if (nluOn) {
            val nluPath = nluModelPath.current()
            if (nluPath == null) {
                out +=
                    SetupAction(
                        id = SetupActionId.DownloadNluModel,
                        titleRes = R.string.setup_action_nlu_title,
                        rationaleRes = R.string.setup_action_nlu_rationale,
                        tier = ModelTier.Essential,
                        destination = AwarenessTarget(AwarenessDestination.Learning),
                    )
            }
        }

        // A single tile covers every missing permission, since only the combined flag is read.
        if (!allRequiredPermissionsGranted.read()) {
            out +=
                SetupAction(
                    id = SetupActionId.GrantPermissions,
                    titleRes = R.string.setup_action_permissions_title,
                    rationaleRes = R.string.setup_action_permissions_rationale,
                    tier = ModelTier.Essential,
                    destination = SettingsTarget(SettingsRoute.Permissions),
                )
        }

        // Suggest an app scan only when the query has no result yet.
        if (installedAppPackages() == null) {
            // Only a null result adds this tile; any non-null result, even an empty one, counts as
            // a finished scan.
            out +=
                SetupAction(
                    id = SetupActionId.ScanInstalledApps,
                    titleRes = R.string.setup_action_app_scan_title,
                    rationaleRes = R.string.setup_action_app_scan_rationale,
                    tier = ModelTier.Essential,
                    destination = AwarenessTarget(AwarenessDestination.Learning),
                )
        }

        // The remaining suggestions are Quality tier.
        if (contactAliasCount.read() == 0) {
            // Only an exact count of zero adds the tile, so a single alias is enough to drop it.
            out +=
                SetupAction(
                    id = SetupActionId.AddContactAlias,
                    titleRes = R.string.setup_action_contact_alias_title,
                    rationaleRes = R.string.setup_action_contact_alias_rationale,
                    tier = ModelTier.Quality,
                    destination = AwarenessTarget(AwarenessDestination.Learning),
                )
        }

        if (appAliasCount.read() == 0) {
            out +=
                SetupAction(
                    id = SetupActionId.AddAppAlias,
                    titleRes = R.string.setup_action_app_alias_title,
                    rationaleRes = R.string.setup_action_app_alias_rationale,
                    tier = ModelTier.Quality,
                    destination = AwarenessTarget(AwarenessDestination.Learning),
                )
        }

        // Shown whenever the external provider setting is off, whether or not speech-to-text is
        // enabled.
        if (!speechProviderIsExternal.read()) {
            out +=
                SetupAction(
                    id = SetupActionId.ConfigureSpeechProvider,
                    titleRes = R.string.setup_action_speech_provider_title,
                    rationaleRes = R.string.setup_action_speech_provider_rationale,
                    tier = ModelTier.Quality,
                    destination = AwarenessTarget(AwarenessDestination.Models),
                )
        }

        // Shown whenever the agent setting is off, with no other condition.
        if (!askAgentEnabled.read()) {
            out +=
                SetupAction(
                    id = SetupActionId.SetUpAskAgent,
                    titleRes = R.string.setup_action_ask_agent_title,
                    rationaleRes = R.string.setup_action_ask_agent_rationale,
                    tier = ModelTier.Quality,
                    destination = AwarenessTarget(AwarenessDestination.Settings),
                )
        }

        // Sorted by two keys: tier first, then action id.
        return out.sortedWith(compareBy({ it.tier }, { it.id }))
    }
}
