/*
 * Supplies Moxy with a new NewAddCardView$$State object each time a view state is requested.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NewAddCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewAddCardView$$State`()
    }
}
