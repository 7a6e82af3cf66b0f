/*
 * Exposes the shared target list, cast to its element type on every read.
 */
package unnamed

/** The messaging apps a spoken "send … via …" can name, SMS last. */
object MessagingApps {
    @Suppress("UNCHECKED_CAST")
    val all: List<MessagingTarget>
        get() = MessagingTargetsKt.allTargets as List<MessagingTarget>
}
