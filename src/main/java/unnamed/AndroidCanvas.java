/*
 * Implements GraphicsCanvas on an android.graphics.Canvas. Each method forwards to whichever
 * Canvas the public canvas field holds when it is called. Each PaintWrapper's nativePaint is
 * passed as a Paint, and each PathWrapper's nativePath is passed as is. Points come packed in one
 * long, with x in the high 32 bits and y in the low 32 bits. srcRect and dstRect are scratch
 * rectangles that drawImageRect reuses.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements GraphicsCanvas {
    /**
     * Starts as CanvasDefaults.EMPTY and is public, so it can be swapped. No method keeps its own
     * copy across calls.
     */
    public Canvas canvas;
    /**
     * Made together with dstRect on the first drawImageRect and overwritten by each later call, so
     * neither holds anything beyond the current draw.
     */
    public Rect srcRect;
    public Rect dstRect;

    public AndroidCanvas() {
        this.canvas = CanvasDefaults.EMPTY;
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void saveLayer(FloatRect bounds, PaintWrapper paint) {
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
    }

    @Override
    public final void translate(float f, float f2) {
        this.canvas.translate(f, f2);
    }

    @Override
    public final void scale(float f, float f2) {
        this.canvas.scale(f, f2);
    }

    @Override
    public final void rotate(float f) {
        this.canvas.rotate(f);
    }

    @Override
    public final void concat(float[] fArr) {
        // An identity matrix changes nothing, so the method returns early and builds no Matrix.
        if (MatrixChecks.isIdentity(fArr)) {
            return;
        }
        Matrix matrix = new Matrix();
        MatrixUtils.setMatrixValues(matrix, fArr);
        this.canvas.concat(matrix);
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        // An op of 0 clips the rectangle away (DIFFERENCE); any other value keeps only the part
        // inside it (INTERSECT).
        this.canvas.clipRect(f, f2, f3, f4, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(PathWrapper path) {
        Canvas canvas = this.canvas;
        // A null path fails this test and ends in ErrorUtils.fail.
        if (path instanceof PathWrapper) {
            canvas.clipPath(path.nativePath, Region.Op.INTERSECT);
        } else {
            ErrorUtils.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void drawLine(long start, long end, PaintWrapper paint) {
        // Both longs hold float bits: the high 32 bits give x and the low 32 bits give y, read
        // back with Float.intBitsToFloat.
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xFFFFFFFF)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xFFFFFFFF)), (Paint) paint.nativePaint);
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        // The false argument is Canvas's useCenter, so the arc is drawn without lines to the
        // oval's center.
        this.canvas.drawArc(f, f2, f3, f4, f5, f6, false, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, PaintWrapper paint) {
        this.canvas.drawRect(f, f2, f3, f4, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintWrapper paint) {
        this.canvas.drawRoundRect(f, f2, f3, f4, f5, f6, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawCircle(float f, long j, PaintWrapper paint) {
        this.canvas.drawCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFF)), f, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImage(BitmapImage image, PaintWrapper paint) {
        // Float.intBitsToFloat(0) is 0.0f, so the bitmap's top-left corner lands at the origin of
        // the current transform.
        this.canvas.drawBitmap(ImageBitmaps.asAndroidBitmap(image), Float.intBitsToFloat(0), Float.intBitsToFloat(0), (Paint) paint.nativePaint);
    }

    @Override
    public final void drawImageRect(BitmapImage image, long j, long j2, long j3, PaintWrapper paint) {
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap bitmap = ImageBitmaps.asAndroidBitmap(image);
        Rect rect = this.srcRect;
        rect.getClass();
        int i = (int) (j >> 32);
        rect.left = i;
        int i2 = (int) (j & 4294967295L);
        rect.top = i2;
        // Right and bottom add the size in j2 to the integer offset in j. An offset of (10, 20)
        // with size (30, 40) gives the source rectangle 10, 20, 40, 60.
        rect.right = i + ((int) (j2 >> 32));
        rect.bottom = i2 + ((int) (j2 & 4294967295L));
        Rect rect2 = this.dstRect;
        rect2.getClass();
        // The destination always starts at the origin and takes its size from j3. A size of (100,
        // 50) gives 0, 0, 100, 50, and the chosen part of the bitmap is scaled to fit.
        rect2.left = 0;
        rect2.top = 0;
        rect2.right = (int) (j3 >> 32);
        rect2.bottom = (int) (j3 & 4294967295L);
        canvas.drawBitmap(bitmap, rect, rect2, (Paint) paint.nativePaint);
    }

    @Override
    public final void drawPath(PathWrapper path, PaintWrapper paint) {
        Canvas canvas = this.canvas;
        if (path instanceof PathWrapper) {
            canvas.drawPath(path.nativePath, (Paint) paint.nativePaint);
        } else {
            ErrorUtils.fail("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void disableZ() {
        CanvasCompat.setZEnabled(this.canvas, false);
    }

    @Override
    public final void enableZ() {
        CanvasCompat.setZEnabled(this.canvas, true);
    }
}
