/*
 * Gives Moxy a new `EntityNotFoundView$$State` on each request; the presenter's viewState calls go
 * through it to the attached view.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.notfound.view.`EntityNotFoundView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntityNotFoundPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EntityNotFoundView$$State`()
}
