/*
 * Supplies the presenter's view-state holder, returning a new command-queuing state for
 * B2bDeliveryView on each call.
 */
package app.metro.digital.leto.metro_android.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `B2bDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `B2bDeliveryView$$State`()
    }

}
