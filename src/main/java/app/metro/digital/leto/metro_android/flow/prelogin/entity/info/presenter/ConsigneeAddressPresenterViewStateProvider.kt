/*
 * Supplies Moxy with the view state for ConsigneeAddressPresenter by building a new
 * BasketCheckoutViewState on every getViewState call.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.BasketCheckoutViewState

class `ConsigneeAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return BasketCheckoutViewState()
    }

}
