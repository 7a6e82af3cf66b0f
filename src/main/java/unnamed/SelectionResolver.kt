/*
 * Types for one suggested-selection round trip. A SelectionLookup wraps the pressed range in a
 * TextSelection, ResolverCall runs it as a suspend lambda, and the resolver returns a suggestion
 * or null. A selection travels as one Long with the start in the high and the end in the low 32
 * bits: TextSelections.of builds it, and EditorState.withSelection unpacks it into a
 * TextFieldValue. EditorState keeps the field value in Compose state and remembers the last
 * selection applied.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The text field's smart selection (Compose foundation internals, library-private state): after a
// long press the platform suggests a wider selection, which the field applies when the text is
// unchanged. RecognitionCoroutine kind 3 runs it.

/** Suggests a selection for a long press; suggestions run in [context]. */
abstract class SelectionResolver(@JvmField val context: CoroutineContext) {
    abstract suspend fun suggest(text: CharSequence, selection: TextSelection): TextSelection?
}

/** One suggestion request: [text] with the pressed [selection] (packed start and end). */
class SelectionLookup(
    private val selection: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val resolver: SelectionResolver,
    private val text: String,
) {
    /**
     * Wraps the raw packed long at call time and suspends until the resolver answers.
     */
    suspend fun run(): TextSelection? = resolver.suggest(text, TextSelection(selection))
}

/** Runs a [SelectionLookup] in the resolver's context. */
class ResolverCall(
    @Suppress("UNUSED_PARAMETER") resolver: SelectionResolver,
    private val lookup: SelectionLookup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> TextSelection? {
    /**
     * Returns the lookup's result directly, so a null from the resolver passes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): TextSelection? = lookup.run()
}

/** A selection, start in the high and end in the low 32 bits of [packed]. */
class TextSelection(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xFFFFFFFFL).toInt()

        @JvmStatic
        fun matches(packed: Long, other: TextSelection): Boolean = packed == other.packed
    }
}

object TextSelections {
    /** Packs [start] and [end] as [TextSelection.packed]. */
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Maps an offset in the original text to the shown (transformed) text. */
fun interface OffsetMap {
    fun map(offset: Int): Int
}

/** A text field's value, its offset mapping and its change callback. */
class EditorState(
    @JvmField var offsetMap: OffsetMap,
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
) {
    /**
     * Starts as an empty TextFieldValue, and current() exposes it as read-only State.
     */
    private val value = mutableStateOf(TextFieldValue())

    /** The selection last applied. */
    @JvmField var lastSelection: TextSelection? = null

    fun current(): State<TextFieldValue> = value

    companion object {
        /** [value] with the selection [packed]. */
        @JvmStatic
        fun withSelection(value: TextFieldValue, packed: Long): TextFieldValue =
            value.copy(selection = TextRange((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt()))
    }
}
