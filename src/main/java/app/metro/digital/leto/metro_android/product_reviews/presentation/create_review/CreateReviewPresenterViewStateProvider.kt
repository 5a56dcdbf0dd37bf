/*
 * Gives Moxy the view state for the create-review presenter; each call returns a new
 * CreateReviewViewState.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.CreateReviewViewState

open class `CreateReviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CreateReviewViewState()
}
