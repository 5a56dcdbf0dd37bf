package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.`IndividualCodeView$$State`

/**
 * Supplies the code screen's view state, through which this presenter's view commands pass.
 */
open class `IndividualCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IndividualCodeView$$State`()
    }
}
