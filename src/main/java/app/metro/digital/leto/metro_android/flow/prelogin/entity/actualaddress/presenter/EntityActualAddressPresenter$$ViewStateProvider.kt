/*
 * Gives Moxy the view state for EntityActualAddressPresenter. Each getViewState call returns a new
 * EntityActualAddressView$$State, which queues that view's commands and replays them.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view.`EntityActualAddressView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy for EntityActualAddressPresenter
open class `EntityActualAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityActualAddressView$$State`()
    }
}
