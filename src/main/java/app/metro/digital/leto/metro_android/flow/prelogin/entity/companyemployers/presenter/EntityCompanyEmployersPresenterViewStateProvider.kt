/*
 * Creates the view state that buffers calls to EntityCompanyEmployersView: each getViewState call
 * returns a new EntityCompanyEmployersView$$State instance rather than a shared one.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.companyemployers.view.`EntityCompanyEmployersView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EntityCompanyEmployersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityCompanyEmployersView$$State`()
    }
}
