package app.metro.digital.leto.metro_android.basket.presentation.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Name is fixed by Moxy's generated lookup
class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new state object on every call, so no state instance is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentView$$State`()
    }
}
