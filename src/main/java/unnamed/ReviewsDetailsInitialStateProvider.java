/*
 * Builds a fresh starting ProductReviewsState for one product and tab on each invoke. Both
 * resources start as loading, both lists start empty, sort is date descending, both flags are
 * false, and the tab state is loading.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsState;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ReviewsDetailsInitialStateProvider
implements Function0 {
    public final int productId;
    public final TabName tabName;

    public ReviewsDetailsInitialStateProvider(int productId, TabName tabName) {
        this.productId = productId;
        this.tabName = tabName;
    }

    @Override
    public final Object invoke() {
        Resource2.Loading loading = new Resource2.Loading();
        Resource2.Loading loading2 = new Resource2.Loading();
        // The one shared EmptyList instance fills both list slots of the state.
        EmptyList list = EmptyList.INSTANCE;
        GetProductReviewsRequestData.Sort sort = GetProductReviewsRequestData.Sort.DATE_DESC;
        TabName tabName = this.tabName;
        // The timestamp is read on every invoke rather than at construction, so each new state
        // records its own loading start time.
        TabState tabState = new TabState(tabName, new app.metro.digital.leto.metro_android.core.rx.Resource.Loading(System.currentTimeMillis()), null, false);
        int productId = this.productId;
        return new ProductReviewsState(productId, tabName, null, loading, loading2, list, list, sort, false, false, tabState);
    }
}
