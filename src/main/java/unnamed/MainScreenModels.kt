/*
 * Plain value holders for the main and set-up screens; each class wraps what one view model or
 * card publishes and holds no logic. Only VoiceInputState is a data class, so two reads with the
 * same permission flag are equal, and a StateFlow holding it drops the repeat instead of emitting
 * it again.
 */
package unnamed

/** A conversation message as the screens list it: the query from the watch and when it came. */
class ConversationMessage(@JvmField val id: Long, @JvmField val text: String, @JvmField val timestamp: Long)

/** One recent message on the set-up screen. */
class MessagePreview(@JvmField val id: Long, @JvmField val text: String, @JvmField val timestamp: Long)

/** The recent messages the set-up screen lists. */
class RecentMessages(@JvmField val messages: List<MessagePreview>)

/** A model card of the set-up screen: its download action, progress (0 to 1) or failure, and size in bytes. */
class ModelCardState(
    @JvmField val onDownload: () -> Unit,
    @JvmField val progress: Float?,
    @JvmField val size: Long,
    @JvmField val label: String?,
)

/** The set-up tile whose explanation the main screen shows. */
class DialogState(@JvmField val action: SetupAction)

/** The storage the app's data takes. */
class StatsState(@JvmField val bytes: Long)

/** Whether the app may record audio for voice input. */
data class VoiceInputState(@JvmField val recordPermission: Boolean)

/** Whether a speech model is there for voice input. */
enum class VoiceInputStatus {
    READY,
    NO_MODEL,
}
