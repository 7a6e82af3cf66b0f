// shared: Compose semantics setters (SemanticsPropertiesKt) under the names the merged lambdas use
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role

object HeaderKeys {
    /** The progress bar range key. */
    @JvmField
    val CONTENT = SemanticsProperties.ProgressBarRangeInfo

    /** Role values in the order of their ints (Button is 0, Image 5, DropdownList 6). */
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
        Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    /** Sets the content description. */
    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        // Overwrites any description set earlier on this receiver; set, below, does exactly the
        // same.
        receiver.contentDescription = label
    }

    /** Sets the role given by its int. */
    @JvmStatic
    fun setType(receiver: SemanticsPropertyReceiver, role: Int) {
        // role indexes roles directly, so 8 gives Carousel, and any value outside 0 to 8 throws
        // IndexOutOfBoundsException.
        receiver.role = roles[role]
    }

    /** Marks the node as a traversal group. */
    @JvmStatic
    fun prepare(receiver: SemanticsPropertyReceiver) {
        // This only ever sets the flag to true; nothing in this object sets it back.
        receiver.isTraversalGroup = true
    }

    /** Marks the node as a heading. */
    @JvmStatic
    fun markFlag(receiver: SemanticsPropertyReceiver) {
        // heading() takes no argument, so the call alone marks the node as a heading, and nothing
        // here undoes it.
        receiver.heading()
    }

    /** Sets the content description. */
    @JvmStatic
    fun set(receiver: SemanticsPropertyReceiver, label: String) {
        // This does the same as setLabel: both write contentDescription, and whichever runs last
        // on a receiver wins.
        receiver.contentDescription = label
    }

    /** The keys behind SemanticsPropertiesKt's delegated properties, in their declaration order. */
    @JvmField
    val keys: Array<SemanticsPropertyKey<*>> = arrayOf(
        SemanticsProperties.StateDescription, SemanticsProperties.ProgressBarRangeInfo,
        SemanticsProperties.PaneTitle, SemanticsProperties.LiveRegion, SemanticsProperties.Focused,
        SemanticsProperties.IsContainer, SemanticsProperties.IsTraversalGroup,
        SemanticsProperties.IsSensitiveData, SemanticsProperties.ContentType,
        SemanticsProperties.ContentDataType, SemanticsProperties.TraversalIndex,
        SemanticsProperties.HorizontalScrollAxisRange, SemanticsProperties.VerticalScrollAxisRange,
        SemanticsProperties.Role,
    )
}
