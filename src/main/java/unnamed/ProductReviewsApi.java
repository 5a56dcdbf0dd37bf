/*
 * Declares two review requests: one from paging arguments and positions returning a completable,
 * one from a request object returning a flowable.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;

import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

import java.util.List;

public interface ProductReviewsApi {
    CompletableSubscribeOn fetchReviews(int invalidReviews, int reviewsCount, String pageToken, List positions);

    FlowableSubscribeOn fetchReviewsFlow(GetProductReviewsRequestData p0);
}
