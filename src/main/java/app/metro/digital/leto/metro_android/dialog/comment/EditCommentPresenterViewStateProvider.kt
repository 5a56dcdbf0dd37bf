package app.metro.digital.leto.metro_android.dialog.comment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider and the view state by their generated class names
class `EditCommentPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Every call creates a new state object; none is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `EditCommentDialogView$$State`()
}
