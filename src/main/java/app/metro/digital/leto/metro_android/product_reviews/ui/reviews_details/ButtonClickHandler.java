/*
 * Turns a no-argument click callback into a call of the handler with the fixed button item given
 * at construction.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ProductReviewsButtonItem;
import kotlin.jvm.functions.Function1;

public final class ButtonClickHandler implements Function0 {
    public final Function1 handler;
    public final ProductReviewsButtonItem action;

    public ButtonClickHandler(Function1 handler, ProductReviewsButtonItem action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Whatever the handler returns is dropped and Unit is returned instead.
        this.handler.invoke(this.action);
        return Unit.INSTANCE;
    }
}
