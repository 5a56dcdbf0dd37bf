/*
 * Sends position 3 to the callback on every click, whatever view was clicked; the sibling
 * listeners send 0, 1 and 2.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FourthReviewImageClickListener implements View.OnClickListener {
    public final Function1 callback;

    public FourthReviewImageClickListener(Function1 callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Integer position = 3;
        this.callback.invoke(position);
    }
}
