/*
 * Turns a no-argument click callback into a call of the handler with the product card item fixed
 * at construction, returning Unit.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import unnamed.ProductReviewsProductCardItem;

public final class ProductCardClickHandler implements Function0 {
    public final Function1 handler;
    public final ProductReviewsProductCardItem item;

    public ProductCardClickHandler(Function1 handler, ProductReviewsProductCardItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The handler's own return value is not passed on.
        this.handler.invoke(this.item);
        return Unit.INSTANCE;
    }
}
