/*
 * Supplies Moxy with a view state for SingleSelectCardPresenter by returning a new
 * SingleSelectCardView$$State on each getViewState call.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view.`SingleSelectCardView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SingleSelectCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> {

        return `SingleSelectCardView$$State`()
    }
}
