package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine mutex: kotlinx.coroutines' [Mutex]. */
class Mutex2 : Mutex by Mutex()
