/*
 * Suspend lambda that always throws NullPointerException when invoked.
 */
package unnamed

val placeholderSuspend: suspend () -> Unit = {
    throw NullPointerException()
}
