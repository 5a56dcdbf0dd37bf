package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.EditDeliveryTimeViewState

/**
 * Gives moxy a new view state of the slot screen whenever it asks for one.
 */
class `EditDeliveryTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EditDeliveryTimeViewState()
}
