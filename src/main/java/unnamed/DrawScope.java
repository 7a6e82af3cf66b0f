/*
 * Drawing interface over packed geometry, where offsets, sizes and corner radii are longs each
 * holding two floats. The static helpers fill in defaulted arguments and then call the abstract
 * draw methods or draw straight onto the canvas. Each helper takes a mask whose bits flag
 * arguments the caller left out, and a set bit swaps in a default such as a zero offset, the
 * remaining canvas size, full alpha or a fill style. The default methods take size and center from
 * the draw context.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends PixelConverter {
    static void drawRectWithDefaults(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        // Bit 2 sets the top-left to 0L, which packs (0, 0). Bit 4 sizes the rect to the rest of
        // the canvas from that offset, and bit 8 gives alpha 1. The blend mode is 3 when bit 0x40
        // is set and 0 otherwise.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawRect(color, offset, (mask & 4) != 0 ? minusOffset(scope.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawCircleWithDefaults(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        // Bit 4 centers the circle on the canvas center and bit 0x10 draws it filled.
        scope.drawCircle(color, radius, (mask & 4) != 0 ? scope.getCenter() : center, (mask & 0x10) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawBrushRoundRectWithDefaults(NodeDrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            // Example: a 100x50 canvas with offset (10, 20) gives a size of 90x30, which reaches
            // the bottom-right corner.
            size = minusOffset(scope.canvasScope.getSize(), topLeft);
        }
        DrawStyle drawStyle = (mask & 0x20) != 0 ? FillStyle.INSTANCE : style;
        CanvasDrawScope canvasScope = scope.canvasScope;
        Canvas canvas = canvasScope.params.canvas;
        // Offsets and sizes pack x in the high 32 bits and y in the low 32 bits.
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float leftAgain = Float.intBitsToFloat(xBits);
        // The canvas takes edges, not a size: right = left + width and bottom = top + height. So
        // offset (10, 20) with size 90x30 gives the edges 10, 20, 100 and 50.
        float right = Float.intBitsToFloat((int) (size >> 32)) + leftAgain;
        float topAgain = Float.intBitsToFloat(yBits);
        canvas.drawRoundRect(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + topAgain,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                canvasScope.configurePaint(brush, drawStyle, 1.0F, null, 3, 1));
    }

    static void drawLineWithDefaults(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Bit 0x10 resets the stroke cap to 0; no other bit has an effect here.
        scope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap);
    }

    static void drawImageWithDefaults(DrawScope scope, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // The source offset is always 0L. Bit 0x10 makes the destination size equal the source
        // size, bit 0x20 gives alpha 1 and bit 0x200 sets filter quality 1.
        scope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawBrushRectWithDefaults(NodeDrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = minusOffset(scope.canvasScope.getSize(), topLeft);
        }
        // Unlike the round-rect helper, this one honors alpha, and bit 8 defaults it to 1.
        float drawAlpha = (mask & 8) != 0 ? 1.0F : alpha;
        DrawStyle drawStyle = (mask & 0x10) != 0 ? FillStyle.INSTANCE : style;
        CanvasDrawScope canvasScope = scope.canvasScope;
        Canvas canvas = canvasScope.params.canvas;
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float leftAgain = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + leftAgain;
        float topAgain = Float.intBitsToFloat(yBits);
        canvas.drawRect(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + topAgain,
                canvasScope.configurePaint(brush, drawStyle, drawAlpha, null, 3, 1));
    }

    static void drawRoundRectWithDefaults(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        // Only bit 2 is honored here; size, corner radius and style are always passed on as given.
        scope.drawRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius, style);
    }

    static void drawPathWithDefaults(DrawScope scope, Path path, long color, DrawStyle style, int mask) {
        scope.drawPath(path, color, (mask & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawBrushPathWithDefaults(DrawScope scope, Path path, Brush brush, float alpha, DrawStyle style, int mask) {
        // Bit 4 gives alpha 1 and bit 8 a fill style. The blend mode is 3 when bit 0x20 is set and
        // 0 otherwise.
        scope.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    /** drawPath with a brush on a Compose draw scope; mask bit 4 gives alpha 1, bit 8 the fill style. */
    static void drawPainterWithDefaults$default(androidx.compose.ui.graphics.drawscope.DrawScope scope, Path path, Brush brush,
            float alpha, DrawStyle style, int mask) {
        // With bit 8 set, the style passed on is null, which leaves the choice to
        // ComposeDrawing.drawPath.
        ComposeDrawing.drawPath(scope, path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? null : style);
    }

    /** drawOval with a brush on a Compose draw scope; the mask marks defaulted arguments (see ComposeDrawing.drawOval). */
    static void drawOvalWithDefaults$default(androidx.compose.ui.graphics.drawscope.DrawScope scope, Brush brush, long topLeft,
            long size, float alpha, DrawStyle style, int mask) {
        ComposeDrawing.drawOval(scope, brush, topLeft, size, alpha, style, mask);
    }

    // Subtracts a packed offset from a packed size, component by component.
    static long minusOffset(long size, long offset) {
        // Example: size (100, 50) minus offset (10, 20) gives (90, 30).
        float f = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float f1 = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // floatToRawIntBits keeps the exact bit patterns. Masking the low half stops sign
        // extension of y from overwriting the x bits above it.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL;
    }

    default long getCenter() {
        // The center is derived from the draw context's current size on every call and is not
        // cached.
        return DelayHelper.center(getDrawContext().getSize());
    }

    /** dp to px (Compose's Dp.toPx()). */
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    CanvasDrawContext getDrawContext();

    void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawLine(long color, long start, long end, float strokeWidth, int cap);

    void drawPath(Path path, long color, DrawStyle style);

    void drawPathWithBrush(Path path, Brush brush, float alpha, DrawStyle style, int blendMode);

    LayoutDirection getLayoutDirection();

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);
}
