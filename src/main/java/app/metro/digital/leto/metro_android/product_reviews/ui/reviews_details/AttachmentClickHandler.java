/*
 * Binds one image item to a two-argument callback, so a click that reports only a position calls
 * it with the item and that position.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ImageItem;
import kotlin.jvm.functions.Function2;

public final class AttachmentClickHandler implements Function1 {
    public final Function2 adapter;
    public final ImageItem image;

    public AttachmentClickHandler(Function2 adapter, ImageItem image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an Integer fails this cast; null passes through to the callback.
        Integer position = (Integer) value;
        this.adapter.invoke(this.image, position);
        return Unit.INSTANCE;
    }
}
