package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the hot-line screen's view state, through which this presenter's view commands pass.
 */
open class `HotLinePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HotLineView$$State`()
    }
}
