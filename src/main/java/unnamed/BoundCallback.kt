package unnamed

/** A callback bound to the [MediaAccess] that made it; [kind] tells which. */
class BoundCallback(val kind: Int, val owner: MediaAccess)
