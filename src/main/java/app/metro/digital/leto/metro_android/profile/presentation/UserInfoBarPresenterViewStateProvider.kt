/*
 * Supplies a new `UserInfoBarView$$State` as the view state for this presenter.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `UserInfoBarPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `UserInfoBarView$$State`()
}
