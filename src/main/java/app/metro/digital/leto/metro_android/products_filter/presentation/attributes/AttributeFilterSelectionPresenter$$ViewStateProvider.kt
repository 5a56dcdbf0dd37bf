/*
 * Gives Moxy a new ScreenViewState3 each time it asks for this presenter's view state.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.attributes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.ScreenViewState3

open class `AttributeFilterSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ScreenViewState3()

}
