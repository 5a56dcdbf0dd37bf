/*
 * Stores the callback that receives a ProductReviewsButtonItem; the constructor narrows its
 * wildcard type with an unchecked cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler extends BaseRecyclerAdapter<ProductReviewsButtonItem, ActionState> {
    public final Function1<ProductReviewsButtonItem, Unit> onAction;

    public ActionHandler(Function1<? super ProductReviewsButtonItem, Unit> function1) {
        this.onAction = (Function1<ProductReviewsButtonItem, Unit>) function1;
    }
}
