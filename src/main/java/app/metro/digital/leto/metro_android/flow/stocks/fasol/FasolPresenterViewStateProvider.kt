/*
 * Gives Moxy the FasolView state object that records commands sent to the view.
 */
package app.metro.digital.leto.metro_android.flow.stocks.fasol

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FasolPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FasolView$$State`()
}
