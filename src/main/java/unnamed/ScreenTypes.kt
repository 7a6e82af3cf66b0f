/*
 * Defines the main screen's pages and the navigator that holds the current page as Compose state,
 * plus the holder types the screen takes as arguments. ScreenNavigator's page is read during
 * composition, so open and back recompose whatever reads it.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.beldazo.wristotle.R
import com.beldazo.wristotle.WristotleApplication

/** The pages the main screen leads to, each with its title and, but for home, a one-line hint. */
enum class Page(@JvmField val titleRes: Int, @JvmField val hintRes: Int) {
    /**
     * Declaration order sets the ordinals, which the screen uses for its page group keys and its
     * home button order, so reordering the constants changes both.
     */
    HOME(R.string.app_name, 0),
    HISTORY(R.string.main_history, R.string.main_history_hint),
    NOTES(R.string.main_notes, R.string.main_notes_hint),
    TASKS(R.string.main_tasks, R.string.main_tasks_hint),
    CODES(R.string.codes_title, R.string.codes_hint),
    SETTINGS(R.string.main_settings, R.string.main_settings_hint),
    PERMISSIONS(R.string.main_permissions, R.string.main_permissions_hint),
}

/** Which page the main screen shows; back leads home. */
class ScreenNavigator {
    @JvmField
    val page: MutableState<Page> = mutableStateOf(Page.HOME)

    fun open(page: Page) {
        // Under mutableStateOf's default structural policy, opening the page already shown writes
        // an equal value and triggers no recomposition.
        this.page.value = page
    }

    /** Goes home from another page; false at home. */
    fun back(): Boolean {
        // Returning false at home lets a caller pass the back press on, and the page stays
        // unchanged.
        if (page.value == Page.HOME) return false
        page.value = Page.HOME
        return true
    }
}

/** A line of text that the screen shows under its title. */
class TextValue(@JvmField val text: String)

/** A composable part the screen calls with its Composer and changed flags. */
fun interface ActionCallback {
    fun invoke(composer: Composer, changed: Int)
}

/** The main screen's permission requests. */
class ActionSet(
    @JvmField val requestWatchPermissions: Action<*>,
    @JvmField val requestVoicePermissions: Action<*>,
    @JvmField val requestLocationPermission: Action<*>,
)

/** The set-up screen's opened tile, as a dialog or an overlay, and the ways back from it. */
class ServiceBridge(
    @JvmField val dialog: DialogState?,
    @JvmField val closeDialog: Action<*>,
    @JvmField val overlay: OverlayState?,
    @JvmField val closeOverlay: Action<*>,
    @JvmField val backToSetup: Action<*>,
)

/** Voice input's readiness (the record permission and a speech model). */
class Readiness(@JvmField val voiceInput: VoiceInputViewModel)

/** The Ask Agent's chat settings, as the screens edit them. */
class ChatViewModel(application: Application) : ViewModelBase(application) {
    @JvmField
    val chatState: AskAgentSettingsStore = (application as WristotleApplication).askAgentSettings
}
