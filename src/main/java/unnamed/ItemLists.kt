/*
 * Exposes three member lists of a declaration container, each returned as a mutable ArrayList of
 * untyped elements.
 */
package unnamed

/** The three member lists of a metadata declaration container (functions, properties, type aliases). */
interface ItemLists {
    fun items(): ArrayList<Any?>

    fun pendingItems(): ArrayList<Any?>

    fun extraItems(): ArrayList<Any?>
}
