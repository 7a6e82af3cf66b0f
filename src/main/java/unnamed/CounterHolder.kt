/*
 * value is always a new AtomicInteger starting at zero, whatever kind is given.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** The shared counter GuardedCounter reads (made as kind 7: an AtomicInteger). */
class CounterHolder(val kind: Int) {
    val value: Any = AtomicInteger()
}
