/*
 * Wraps the folder of one kind of recording; dir returns the same File as directory.
 */
package unnamed

import java.io.File

/** A folder of recordings: the dictated notes' audio or the conversation audio. */
class AudioStore(@JvmField val directory: File) {
    val dir: File get() = directory
}
