/*
 * Adapter holding two callbacks for the product review list: one takes a Boolean filter flag, and
 * one takes a sort choice from GetProductReviewsRequestData.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewFilterDelegate extends BaseRecyclerAdapter<ProductReviewsSortItem, ReviewSortViewHolder> {
    public final Function1<Boolean, Unit> onFilterChanged;
    public final Function1<GetProductReviewsRequestData.Sort, Unit> onSortChanged;

    public ReviewFilterDelegate(Function1<? super Boolean, Unit> onFilterChanged, Function1<? super GetProductReviewsRequestData.Sort, Unit> onSortChanged) {
        // The casts narrow the wildcard types so the fields can be invoked with plain Boolean and
        // Sort arguments.
        this.onFilterChanged = (Function1<Boolean, Unit>) onFilterChanged;
        this.onSortChanged = (Function1<GetProductReviewsRequestData.Sort, Unit>) onSortChanged;
    }
}
