/*
 * Makes Moxy create a new PromocodeView$$State each time a view state is requested for the
 * presenter.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromocodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `PromocodeView$$State`()
}
