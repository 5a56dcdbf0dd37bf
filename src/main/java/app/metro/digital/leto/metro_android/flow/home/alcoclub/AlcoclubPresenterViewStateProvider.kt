/*
 * Gives Moxy a new AlcoclubView$$State as the view state for AlcoclubPresenter.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AlcoclubPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AlcoclubView$$State`()
}
