/*
 * Gives Moxy a new OrderTopUpViewState on each getViewState call, typed as a general MvpViewState.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OrderTopUpViewState

open class `OrderTopUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderTopUpViewState()
    }
}
