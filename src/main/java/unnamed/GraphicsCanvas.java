/*
 * A drawing contract for Java implementers: save, restore and saveLayer manage canvas state,
 * transforms and clips apply to the draw calls that follow, and each draw is styled by a
 * PaintWrapper.
 */
package unnamed;

/**
 * Compose ui-graphics Canvas, with packed Offset/Size longs and plain ints in place of its value classes, so
 * that Java can implement it.
 */
public interface GraphicsCanvas {
    void save();

    void restore();

    void saveLayer(FloatRect bounds, PaintWrapper paint);

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees);

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathWrapper path);

    /**
     * Each long packs x into its high 32 bits and y into its low 32 bits as float bits, as
     * Compose's Offset does.
     */
    void drawLine(long start, long end, PaintWrapper paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);

    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawImage(BitmapImage image, PaintWrapper paint);

    /**
     * The destination is given only as a size, with no offset; srcOffset and srcSize pick the part
     * of the image that is drawn.
     */
    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintWrapper paint);

    void drawPath(PathWrapper path, PaintWrapper paint);

    void disableZ();

    void enableZ();
}
