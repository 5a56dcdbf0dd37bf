package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.`IndividualCardView$$State`

/**
 * Supplies the card-number screen's view state, through which this presenter's view commands pass.
 */
open class `IndividualCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IndividualCardView$$State`()
    }
}
