package unnamed

/** A file named by its path, which may be unset. */
class FileRef(@JvmField val path: String?)
