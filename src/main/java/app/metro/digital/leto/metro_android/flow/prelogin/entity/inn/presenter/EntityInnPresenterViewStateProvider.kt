/*
 * Gives Moxy a new EntityInnView$$State for EntityInnPresenter, the view state that records the
 * commands sent through viewState and replays them to attached views.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.inn.view.`EntityInnView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntityInnPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityInnView$$State`()
    }
}
