/*
 * Gives Moxy the view state object for the profile presenter by creating a `ProfileView$$State`.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.`ProfileView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new instance on every call instead of reusing a cached one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
