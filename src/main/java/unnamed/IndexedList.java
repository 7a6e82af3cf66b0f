package unnamed;

/**
 * A read-only list with indexed access (Kotlin's AbstractList).
 */
public abstract class IndexedList extends kotlin.collections.AbstractList {
}
