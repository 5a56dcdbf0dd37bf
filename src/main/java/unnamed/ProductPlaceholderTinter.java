/*
 * Image loader callback that turns an ImageRequest into the product placeholder drawable, tinted
 * with the color given at construction.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class ProductPlaceholderTinter implements Function1 {
    public final int tintColor;

    public ProductPlaceholderTinter(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object value) {
        ImageRequest request = (ImageRequest) value;
        Drawable placeholder = request.context.getDrawable(www.metro.com.R.drawable.ic_product_placeholder);
        // When the drawable cannot be loaded, null is returned and no placeholder image is
        // produced.
        if (placeholder != null) {
            Drawable tinted = placeholder;
            // SRC_ATOP paints tintColor over the drawable's opaque pixels and leaves its
            // transparent areas clear; the filter is set on the loaded drawable itself before it
            // is wrapped.
            tinted.setColorFilter(new PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP));
            return DrawableImages.wrap(placeholder);
        } else {
            return null;
        }
    }
}
