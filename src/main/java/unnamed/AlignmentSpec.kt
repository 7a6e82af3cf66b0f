package unnamed

import androidx.compose.ui.Alignment

/** A Compose Alignment, handed on to the one it wraps. */
class AlignmentSpec(private val alignment: Alignment) : Alignment by alignment
