package unnamed

/** A value made by [initializer] on first use, once (Kotlin's synchronized lazy). */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
