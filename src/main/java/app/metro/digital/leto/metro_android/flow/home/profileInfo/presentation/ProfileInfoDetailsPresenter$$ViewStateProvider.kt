/*
 * Supplies the view state for this presenter by creating a ProfileInfoDetailsView$$State object.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfileInfoDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Every call builds a new state object rather than returning a stored one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileInfoDetailsView$$State`()
}
