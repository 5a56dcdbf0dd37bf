/*
 * Gives Moxy the view state for this presenter's view. Each call to getViewState builds a new
 * EntityContactsView$$State instance.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view.`EntityContactsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EntityContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EntityContactsView$$State`()
}
