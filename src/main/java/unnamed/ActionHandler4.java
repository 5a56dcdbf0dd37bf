/*
 * Recycler adapter over product review card items that holds a callback taking one such item; the
 * constructor narrows the callback's declared input type with an unchecked cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler4 extends BaseRecyclerAdapter<ProductReviewsProductCardItem, PriceViewHolder> {
    public final Function1<ProductReviewsProductCardItem, Unit> onAction;

    public ActionHandler4(Function1<? super ProductReviewsProductCardItem, Unit> function1) {
        this.onAction = (Function1<ProductReviewsProductCardItem, Unit>) function1;
    }
}
