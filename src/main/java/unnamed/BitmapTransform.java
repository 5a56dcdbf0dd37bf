/*
 * Adapts a bitmap-level transformation to the resource-level transform. The final transform checks
 * the requested size, gets a BitmapPool for the context and runs a subclass hook on the decoded
 * bitmap. It then returns either the original resource or a pooled wrapper around the new bitmap.
 * The type field picks the hook: 0 for transform, any other value for transformSized.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransform implements ImageTransformation {
    public final int type;

    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap);

    public abstract Bitmap transformSized(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    public BitmapTransform(int swipeRefreshLayoutType) {
        this.type = swipeRefreshLayoutType;
    }

    @Override
    public final DecodeResult transform(Context context, DecodeResult resource, int outWidth, int outHeight) {
        switch (this.type) {
            case 0:
                if (SizeValidator.isValidDimensions(outWidth, outHeight)) {
                    BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
                    Bitmap bitmap = (Bitmap) resource.get();
                    if (outWidth == Integer.MIN_VALUE) {
                        bitmap.getWidth();
                    }
                    if (outHeight == Integer.MIN_VALUE) {
                        bitmap.getHeight();
                    }
                    context.getApplicationContext();
                    Bitmap bitmapTransform = transform(bitmapPool, bitmap);
                    return bitmap.equals(bitmapTransform) ? resource : BitmapResourceFactory.obtain(bitmapPool, bitmapTransform);
                }
                // Invalid sizes go to ReportAdapter.throwIllegalArgument with both values in the
                // message; the null return follows only if that call returns.
                ReportAdapter.throwIllegalArgument(MessageHelpers.formatTwoIntMessage(outWidth, outHeight, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
                return null;
            default:
                if (!SizeValidator.isValidDimensions(outWidth, outHeight)) {
                    ReportAdapter.throwIllegalArgument(MessageHelpers.formatTwoIntMessage(outWidth, outHeight, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
                    return null;
                }
                BitmapPool bitmapPool2 = com.bumptech.glide.a.a(context).a;
                Bitmap bitmap2 = (Bitmap) resource.get();
                // Integer.MIN_VALUE means use the bitmap's own size: a 400x300 bitmap asked for
                // MIN_VALUE x 100 reaches transformSized as 400 x 100.
                Bitmap bitmapTransformSized = transformSized(bitmapPool2, bitmap2,
                        outWidth == Integer.MIN_VALUE ? bitmap2.getWidth() : outWidth,
                        outHeight == Integer.MIN_VALUE ? bitmap2.getHeight() : outHeight);
                // An equal bitmap back from the hook means nothing changed, so the input resource
                // is reused instead of being wrapped again.
                return bitmap2.equals(bitmapTransformSized) ? resource : BitmapResourceFactory.obtain(bitmapPool2, bitmapTransformSized);
        }
    }
}
