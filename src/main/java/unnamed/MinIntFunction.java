/*
 * A callable reference object for the minimum of two ints, shared through the MIN singleton.
 */
package unnamed;

/** Function reference to min(Int, Int), the counterpart of MaxIntFunction. */
public final class MinIntFunction extends CallableReference implements SuspendFunction2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, ArrayUtil.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive boxed, and any Number is narrowed with intValue, so a Long loses range
        // and a Double loses its fraction.
        int first = ((Number) obj).intValue();
        return Integer.valueOf(Math.min(first, ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
