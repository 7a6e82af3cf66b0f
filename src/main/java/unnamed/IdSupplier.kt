/*
 * As a fun interface with a single method, a Kotlin lambda can stand for it.
 */
package unnamed

/** Gives a stored id, null when none is stored. */
fun interface IdSupplier {
    fun get(): Long?
}
