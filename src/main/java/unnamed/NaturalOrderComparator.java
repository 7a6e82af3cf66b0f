/*
 * Compares Comparable values in natural order: ascending for order 0 and descending for any other
 * value. The two shared instances are each other's reversal.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ascending;
    public static final NaturalOrderComparator descending;
    public final int order;

    static {
        ascending = new NaturalOrderComparator(0);
        descending = new NaturalOrderComparator(1);
    }

    public NaturalOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return descending;
            default:
                return ascending;
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.order) {
            case 0:
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                ca.getClass();
                cb.getClass();

                return ca.compareTo(cb);
            default:
                Comparable ca2 = (Comparable) a;
                Comparable cb2 = (Comparable) b;
                ca2.getClass();
                cb2.getClass();
                return cb2.compareTo(ca2);
        }
    }
}
