package unnamed

/**
 * Tracks whether a DataStore's initialization has completed.
 */
class DataInitializer {
    @JvmField
    var complete: Boolean = false
}
