/*
 * Pairs any source value with a spec. Sources.primary is a mutable global slot that starts as
 * null.
 */
package unnamed

/** A spec bound to the source it reads (ValueWrapper kind 5 binds one to [Sources.primary]). */
class SourceBinding(val source: Any?, val spec: SourceSpec)

interface SourceSpec

object Sources {
    /** The primary source; none until one is set. */
    var primary: Any? = null
}
