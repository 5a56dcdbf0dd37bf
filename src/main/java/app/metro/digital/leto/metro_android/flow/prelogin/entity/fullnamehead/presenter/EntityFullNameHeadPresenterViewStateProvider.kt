/*
 * Supplies the view state that Moxy places between EntityFullNameHeadPresenter and its view. Each
 * getViewState call returns a new EntityFullNameHeadView$$State.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view.`EntityFullNameHeadView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EntityFullNameHeadPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityFullNameHeadView$$State`()
    }
}
