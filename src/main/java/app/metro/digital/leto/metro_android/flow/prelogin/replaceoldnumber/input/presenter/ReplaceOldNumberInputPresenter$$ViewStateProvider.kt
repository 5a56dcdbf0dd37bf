package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view.`ReplaceOldNumberInputView$$State`

/**
 * Supplies the new-number screen's view state, through which this presenter's view commands pass.
 */
open class `ReplaceOldNumberInputPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReplaceOldNumberInputView$$State`()
    }
}
