/*
 * Supplies Moxy with a new MultiSelectCardView$$State as the view state for
 * MultiSelectCardPresenter each time getViewState is called.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view.`MultiSelectCardView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MultiSelectCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `MultiSelectCardView$$State`()
}
