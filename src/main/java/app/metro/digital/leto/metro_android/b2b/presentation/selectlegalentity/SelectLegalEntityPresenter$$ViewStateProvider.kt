/*
 * Gives Moxy a new SelectLegalEntityView$$State on each request for this presenter's view state.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SelectLegalEntityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectLegalEntityView$$State`()
}
