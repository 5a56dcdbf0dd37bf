/*
 * Manages an ImageView's drawable and tint for that view. loadAttributes applies styled
 * attributes, setImageResource swaps in a drawable loaded from a resource, and applyTint reapplies
 * the stored imageTint. On each of these paths, a non-null drawable is passed through rx2.a before
 * it is tinted or handed to the view. imageTint is only read in this class, so whatever code sets
 * it controls whether applyTint does anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {

    public d1b imageTint;
    public final ImageView view;
    public int drawableRes = 0;

    public ImageViewTintHelper(ImageView view) {
        this.view = view;
    }

    public final void applyTint() {
        d1b tint;
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rx2.a(drawable);
        }
        // Tinting needs both a drawable and a stored tint; the view's current drawable state is
        // passed to cs.e along with them.
        if (drawable != null && (tint = this.imageTint) != null) {
            cs.e(drawable, tint, imageView.getDrawableState());
        }
    }

    // Reads the drawable, tint list and tint mode from the view's attributes.
    public final void loadAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.view;
        Context context = imageView.getContext();
        int[] styleable = bv8.f;
        f1b tintArray = f1b.e(context, attributeSet, styleable, i);
        TypedArray typedArray = tintArray.b;
        dmb.k(imageView, imageView.getContext(), styleable, attributeSet, tintArray.b, i, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // The resource at attribute index 1 is loaded only when the view has no drawable yet;
            // -1 means the attribute is absent, so nothing is loaded.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = cv2.x(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                rx2.a(drawable);
            }
            // Tint list and tint mode are set only when the attribute is present, so values the
            // view already has are kept otherwise.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(tintArray.a(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(rx2.c(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Placed in finally so tintArray.f() runs even when applying an attribute throws.
            tintArray.f();
        }
    }

    /**
     * A resource id of 0 clears the image instead of loading one; in both cases applyTint runs
     * last, so the stored tint is applied to the new drawable.
     */
    public final void setImageResource(int i) {
        ImageView imageView = this.view;
        if (i != 0) {
            Drawable drawable = cv2.x(imageView.getContext(), i);
            if (drawable != null) {
                rx2.a(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyTint();
    }
}
