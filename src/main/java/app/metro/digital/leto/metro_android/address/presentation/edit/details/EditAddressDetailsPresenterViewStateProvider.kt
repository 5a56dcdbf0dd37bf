/*
 * Supplies Moxy with the view state for the address details presenter through getViewState.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.DeliveryAddressViewState

open class `EditAddressDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new DeliveryAddressViewState rather than returning a kept one.
        return DeliveryAddressViewState()
    }
}
