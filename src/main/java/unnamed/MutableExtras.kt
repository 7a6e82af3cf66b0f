/*
 * The init block copies initial's entries into this object's map once, at construction.
 */
package unnamed

/** Extras that start as a copy of [initial] and can take more values. */
class MutableExtras(initial: Extras) : Extras() {
    init {
        map.putAll(initial.map)
    }
}
