/*
 * Supplies Moxy with the images viewer presenter's view state, an ImagesViewState.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ImagesViewState

open class `ReviewsImagesViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new instance, so separate calls never share one view state.
        return ImagesViewState()
    }
}
