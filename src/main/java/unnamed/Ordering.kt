/*
 * byKeys compares by the first selector and uses later ones only on ties; null keys sort first.
 */
package unnamed

/** Orders built from sort keys (kotlin.comparisons.compareBy). */
object Ordering {
    @JvmStatic
    fun <T> byKeys(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)
}
