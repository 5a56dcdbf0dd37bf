/*
 * Gives Moxy the view-state object, a new `NewShippingMethodPickerView$$State`, that the
 * presenter's viewState uses.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewShippingMethodPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `NewShippingMethodPickerView$$State`()
}
