package unnamed

/** Holds a controller whose resources are freed with release(). */
class ControllerHolder(@JvmField val controller: ResourceHandle)
