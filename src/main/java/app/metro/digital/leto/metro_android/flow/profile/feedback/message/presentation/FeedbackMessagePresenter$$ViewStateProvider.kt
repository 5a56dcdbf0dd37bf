/*
 * Supplies Moxy with the view state that FeedbackMessagePresenter talks to in place of the view
 * itself, typed as FeedbackMessageView$$State.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view.`FeedbackMessageView$$State`

class `FeedbackMessagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new FeedbackMessageView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackMessageView$$State`()
}
