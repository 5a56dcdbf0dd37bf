/*
 * Wraps a Resource2<Boolean> authorization result into a UserAuthorizationLoaded message, as one
 * stateless function object usable wherever that function type is expected.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea

import unnamed.Resource2

object ProductReviewsCommandHandlerCheckUserAuthorization1 : (Resource2<Boolean>) -> ReviewsMessage.LoadResult.UserAuthorizationLoaded {
    override fun invoke(p1: Resource2<Boolean>): ReviewsMessage.LoadResult.UserAuthorizationLoaded = ReviewsMessage.LoadResult.UserAuthorizationLoaded(p1)
}
