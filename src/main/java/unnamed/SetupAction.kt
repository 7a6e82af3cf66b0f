/*
 * Describes a set-up tile: its id, title and rationale strings, tier and destination. The
 * destination is a sealed interface, so a handler such as SettingsPage's can tell an awareness
 * page from a settings route by type. The type aliases only name plain lambdas, and current and
 * read just invoke them.
 */
package unnamed

import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope

/** One "things to set up" tile: what is missing, why, how much it matters and where it is fixed. */
data class SetupAction(
    val id: SetupActionId,
    @StringRes val titleRes: Int,
    @StringRes val rationaleRes: Int,
    val tier: ModelTier,
    val destination: SetupDestination,
)

/** The set-up suggestions; within a tier the tiles follow this order. */
enum class SetupActionId {
    DownloadWhisperModel,
    DownloadNluModel,
    GrantPermissions,
    ScanInstalledApps,
    AddContactAlias,
    AddAppAlias,
    ConfigureSpeechProvider,
    SetUpAskAgent,
}

/** Where a set-up tile leads. */
sealed interface SetupDestination

/** A page of the awareness (models and learning) screens. */
data class AwarenessTarget(val destination: AwarenessDestination) : SetupDestination

enum class AwarenessDestination {
    Models,
    Learning,
    /**
     * SettingsPage opens the AskAgent section for Settings.
     */
    Settings,
}

/** A page of the settings screens. */
data class SettingsTarget(val route: SettingsRoute) : SetupDestination

enum class SettingsRoute {
    Permissions,
}

/** The app-wide scope set-up work runs in. */
typealias AppCoroutineScope = CoroutineScope

/** A value read when needed, such as a stored model path. */
typealias ValueSource<T> = () -> T

/** A setting read when needed. */
typealias SettingValue<T> = () -> T

/** The installed apps' packages, or null before the first scan. */
typealias InstalledAppsQuery = suspend () -> Any?

fun <T> ValueSource<T>.current(): T = invoke()

/**
 * Both aliases stand for () -> T, so current and read apply to any such lambda alike.
 */
fun <T> SettingValue<T>.read(): T = invoke()
