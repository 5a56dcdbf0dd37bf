/*
 * Declares drawing operations on packed coordinates and sizes, plus static $default helpers that
 * fill in omitted arguments. Each helper reads a bit mask, and a set bit swaps that argument for
 * its default. Defaults include offset 0L, alpha 1.0f, FillStyle.DEFAULT, or the remaining area
 * computed by minusOffset from getSize. getSize and getCenter both read the draw context's size.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

public interface DrawScope2 extends Density {
    static void drawArc$default(DrawScope2 drawScope2, long j, float f, float f2, long j2, long j3, float f3, StrokeStyle stroke, int i) {
        drawScope2.drawArc(j, f, f2, j2, j3, (i & 64) != 0 ? 1.0f : f3, stroke);
    }

    static void drawBrushRect$default(LayerDrawScope drawScope, Primitive primitive, long j, long j2, long j3, Primitive primitive2, int i) {
        // Mask bit 2 moves the top-left to 0L, which packs (0.0f, 0.0f). Bit 4 then sizes the rect
        // to reach the bottom-right corner; for example, size (100, 50) minus (10, 20) gives (90,
        // 30). Alpha is always 1.0f here.
        long j4 = (i & 2) != 0 ? 0L : j;
        drawScope.drawBrushRect(primitive, j4, (i & 4) != 0 ? minusOffset(drawScope.getSize(), j4) : j2, j3, 1.0f, (i & 32) != 0 ? FillStyle.DEFAULT : primitive2);
    }

    static void drawCircle$default(float f, int i, long j, long j2, DrawScope2 drawScope2) {
        // The second offset is always 0L here. Bit 4 passes the whole draw size, bit 8 gives alpha
        // 1.0f, and bit 64 picks 3 for the last argument, otherwise 0.
        drawScope2.drawCircle(j, 0L, (i & 4) != 0 ? minusOffset(drawScope2.getSize(), 0L) : j2, (i & 8) != 0 ? 1.0f : f, FillStyle.DEFAULT, (i & 64) != 0 ? 3 : 0);
    }

    static void drawBitmap$default(LayerDrawScope drawScope, BitmapImage image, BitmapPaint paint) {
        drawScope.drawBitmap(image, FillStyle.DEFAULT, paint);
    }

    static void drawLine$default(DrawScope2 drawScope2, long j, long j2, long j3, float f, int i, LineEffect effect, int i2) {
        drawScope2.drawLine(j, j2, j3, f, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? null : effect);
    }

    static void drawOval$default(float f, int i, long j, long j2, DrawScope2 drawScope2) {
        // Bit 4 places the oval at getCenter, and the style is always FillStyle.DEFAULT.
        drawScope2.fillOval(j, f, (i & 4) != 0 ? drawScope2.getCenter() : j2, FillStyle.DEFAULT);
    }

    static void drawPath$default(DrawScope2 drawScope2, Path path, Primitive primitive, float f, StrokeStyle stroke, int i) {
        drawScope2.drawPath(path, primitive, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? FillStyle.DEFAULT : stroke, (i & 32) != 0 ? 3 : 0);
    }

    static void drawRect$default(DrawScope2 drawScope2, long j, long j2, long j3, long j4, Primitive primitive, int i) {
        // Only bit 2 has a default here; the other arguments pass through unchanged.
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        drawScope2.drawRect(j, j2, j3, j4, primitive);
    }

    static void drawImage$default(DrawScope2 drawScope2, BitmapImage image, long j, long j2, long j3, long j4, float f, Primitive primitive, TintFilter tintFilter, int i, int i2, int i3) {
        // Bit 16 makes the destination size equal the source size j2. Bits 256 and 512 default the
        // last two ints to 3 and 1.
        drawScope2.drawImage(image, (i3 & 2) != 0 ? 0L : j, j2, (i3 & 8) != 0 ? 0L : j3, (i3 & 16) != 0 ? j2 : j4, (i3 & 32) != 0 ? 1.0f : f, (i3 & 64) != 0 ? FillStyle.DEFAULT : primitive, tintFilter, (i3 & 256) != 0 ? 3 : i, (i3 & 512) != 0 ? 1 : i2);
    }

    static void drawRoundRectBrush$default(DrawScope2 drawScope2, Primitive primitive, long j, long j2, float f, Primitive primitive2, int i) {
        long j3 = (i & 2) != 0 ? 0L : j;
        long j4 = (i & 4) != 0 ? minusOffset(drawScope2.getSize(), j3) : j2;
        float f2 = (i & 8) != 0 ? 1.0f : f;
        Primitive primitive3 = (i & 16) != 0 ? FillStyle.DEFAULT : primitive2;
        drawScope2.drawRoundRectBrush(primitive, j3, j4, f2, primitive3);
    }

    static void fillPath$default(DrawScope2 drawScope2, Path path, long j, float f, StrokeStyle stroke, int i) {
        drawScope2.fillPath(path, j, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? FillStyle.DEFAULT : stroke);
    }

    // Subtracts two packed float pairs component-wise.
    static long minusOffset(long j, long j2) {
        // The x half sits in the high 32 bits and y in the low 32, each as raw float bits. Masking
        // the low word with 4294967295L keeps the sign-extended bits of y from spilling into x.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & j2))) & 4294967295L);
    }

    void drawArc(long j, float f, float f2, long j2, long j3, float f3, StrokeStyle stroke);

    void drawBitmap(BitmapImage image, Primitive primitive, BitmapPaint paint);

    void drawBrushRect(Primitive primitive, long j, long j2, long j3, float f, Primitive primitive2);

    void drawCircle(long j, long j2, long j3, float f, Primitive primitive, int i);

    default void drawImage(BitmapImage image, long j, long j2, long j3, long j4, float f, Primitive primitive, TintFilter tintFilter, int i, int i2) {
        // Always passes mask 512, so the final int becomes 1 and every other given value is kept.
        drawImage$default(this, image, j, j2, j3, j4, f, primitive, tintFilter, i, 0, 512);
    }

    void drawLine(long j, long j2, long j3, float f, int i, LineEffect effect);

    void drawPath(Path path, Primitive primitive, float f, Primitive primitive2, int i);

    void drawPoints(ArrayList arrayList, long j, float f);

    void drawRect(long j, long j2, long j3, long j4, Primitive primitive);

    void drawRectFilled(Primitive primitive, long j, long j2, float f, float f2);

    void drawRoundRectBrush(Primitive primitive, long j, long j2, float f, Primitive primitive2);

    void fillOval(long j, float f, long j2, Primitive primitive);

    void fillPath(Path path, long j, float f, Primitive primitive);

    CanvasState.Context getDrawContext();

    LayoutDirection getLayoutDirection();

    /**
     * Derived from the draw context's size through SizeMath.center.
     */
    default long getCenter() {
        return SizeMath.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }
}
