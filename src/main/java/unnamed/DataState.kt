package unnamed

/** What a DataStore holds at one [version] of its file. */
open class DataState(val version: Int)
