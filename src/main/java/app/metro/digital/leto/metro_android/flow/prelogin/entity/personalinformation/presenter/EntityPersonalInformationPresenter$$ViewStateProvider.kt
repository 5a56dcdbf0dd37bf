/*
 * Provides the view state for EntityPersonalInformationPresenter. Each getViewState call builds a
 * new EntityPersonalInformationView$$State, and the presenter's viewState commands reach attached
 * views through it.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view.`EntityPersonalInformationView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntityPersonalInformationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `EntityPersonalInformationView$$State`()
}
