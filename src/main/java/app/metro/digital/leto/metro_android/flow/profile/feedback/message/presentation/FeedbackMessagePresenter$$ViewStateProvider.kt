package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.FeedbackMessageViewState

class `FeedbackMessagePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new FeedbackMessageViewState instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = FeedbackMessageViewState()
}
