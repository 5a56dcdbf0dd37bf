/*
 * Provides Moxy with the view state for the edit contact dialog's view. A separate
 * EditContactDialogView$$State object is built on each request, so no two requests share one.
 */
package app.metro.digital.leto.metro_android.dialog.contact.tea

import app.metro.digital.leto.metro_android.dialog.contact.`EditContactDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new EditContactDialogView state on every request.
 */
public open class `EditContactTeaPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `EditContactDialogView$$State`()
    }
}
