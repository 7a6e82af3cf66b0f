/*
 * Each intrinsic query takes the size on the other axis; measure takes Compose constraints packed
 * into one long.
 */
package unnamed;

/** A child a layout node measures: its intrinsic sizes and a measurement under packed constraints. */
public interface MeasuredChild {
    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    Item measure(long constraints);
}
