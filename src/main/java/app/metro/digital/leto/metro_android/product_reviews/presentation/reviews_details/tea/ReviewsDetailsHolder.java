/*
 * Holds a ProductAnalyticsTracker in the field named state and a ReviewsDetailsEffects in effects,
 * both set once by the constructor.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea;

import unnamed.ProductAnalyticsTracker;
import unnamed.ReviewsDetailsEffects;

public final class ReviewsDetailsHolder {

    public final ProductAnalyticsTracker state;

    public final ReviewsDetailsEffects effects;

    public ReviewsDetailsHolder(ProductAnalyticsTracker productAnalyticsTracker, ReviewsDetailsEffects reviewsDetailsEffects) {
        this.state = productAnalyticsTracker;
        this.effects = reviewsDetailsEffects;
    }
}
