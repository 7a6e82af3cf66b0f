package unnamed

/** The lock a view-model provider holds while it looks up or creates a model. */
class ExtrasKey
