/*
 * There are no methods here, so callers must keep count and the array in step themselves.
 */
package unnamed

/** A list of longs in a growable array: [content] holds the elements, the first [count] in use. */
class GrowableLongList(initialCapacity: Int) {
    var content = LongArray(initialCapacity)
    var count = 0
}
