package unnamed

/** A live value read through an [Action]. */
typealias MutableAction<T> = Action<T>

/** The action's current value. */
fun <T> Action<T>.current(): T = invoke()
