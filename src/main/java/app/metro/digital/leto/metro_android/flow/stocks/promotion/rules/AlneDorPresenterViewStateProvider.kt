package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AlneDorViewState instance Moxy uses for this presenter.
 */
open class `AlneDorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AlneDorView$$State`()
}
