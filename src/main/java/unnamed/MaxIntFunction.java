/*
 * A two-argument callable reference whose shared MAX instance unboxes both Number arguments to int
 * and returns the larger as an Integer, so 3 and 7 give 7.
 */
package unnamed;

public final class MaxIntFunction extends CallableReference implements SuspendFunction2 {
    public static final MaxIntFunction MAX = new MaxIntFunction(2, ArrayUtil.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int first = ((Number) obj).intValue();
        return Integer.valueOf(Math.max(first, ((Number) obj2).intValue()));
    }

    public MaxIntFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
