/*
 * Turns a Drawable into a Bitmap of the requested config and size. A BitmapDrawable whose bitmap
 * already has the wanted config is returned as is when z is true, or when the computed scale
 * factor is exactly 1. Otherwise the drawable is drawn onto a new bitmap sized by SizeUtils. A
 * null or HARDWARE config is replaced by ARGB_8888, both for the comparison and for the new
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;

public final class BitmapScaler {
    public static Bitmap createScaledBitmap(Drawable drawable, Bitmap.Config config, DimensionSize dimensionSize, Scale scale, boolean z) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config)) {
                if (z) {
                    return bitmap;
                }
                DimensionSize dimensionSize2 = dimensionSize;
                Scale scale2 = scale;
                // resolveSize packs the target width into the high 32 bits and the height into the
                // low 32 bits, which the shift and mask below unpack.
                long resolvedSize = SizeUtils.resolveSize(bitmap.getWidth(), bitmap.getHeight(), dimensionSize2, scale2, DimensionSize.ZERO);
                if (SizeUtils.scaleFactor(bitmap.getWidth(), bitmap.getHeight(), (int) (resolvedSize >> 32), (int) (resolvedSize & 4294967295L), scale2) == 1.0d) {
                    return bitmap;
                }
            }
        }
        // mutate() gives this drawable its own state, so the temporary bounds change below does
        // not reach drawables sharing that state.
        Drawable drawableMutate = drawable.mutate();
        int drawableWidth = DrawableSizes.getDrawableWidth(drawableMutate);
        if (drawableWidth <= 0) {
            // Drawables without an intrinsic size (width or height of 0 or less) fall back to 512
            // pixels on that side.
            drawableWidth = 512;
        }
        int drawableHeight = DrawableSizes.getDrawableHeight(drawableMutate);
        if (drawableHeight <= 0) {
            drawableHeight = 512;
        }
        DimensionSize dimensionSize3 = dimensionSize;
        int i = drawableHeight;
        long targetSize = SizeUtils.resolveSize(drawableWidth, i, dimensionSize3, scale, DimensionSize.ZERO);
        double factor = SizeUtils.scaleFactor(drawableWidth, i, (int) (targetSize >> 32), (int) (targetSize & 4294967295L), scale);
        // Each side is scaled and rounded, so a 100x50 drawable with factor 2.0 gives a 200x100
        // bitmap.
        int bitmapWidth = MathUtils.roundToInt(drawableWidth * factor);
        int bitmapHeight = MathUtils.roundToInt(drawableHeight * factor);
        Bitmap.Config config2 = (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config;
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config2);
        // The original bounds are saved and restored after drawing, so the caller's drawable keeps
        // its own layout.
        Rect bounds = drawableMutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        drawableMutate.setBounds(0, 0, bitmapWidth, bitmapHeight);
        drawableMutate.draw(new Canvas(result));
        drawableMutate.setBounds(left, top, right, bottom);
        return result;
    }
}
