package unnamed

/** The set-up progress, kept in the preferences file "setup_state". */
class SetupStateStore(@JvmField val settings: TaggedHolder)
