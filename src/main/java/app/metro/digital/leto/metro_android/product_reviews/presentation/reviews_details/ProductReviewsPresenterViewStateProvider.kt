/*
 * Gives ProductReviewsPresenter a new ProductReviewsViewState, the object its viewState calls go
 * through.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import reviewsview.ProductReviewsViewState

open class `ProductReviewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ProductReviewsViewState()
}
