package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.FeedbackMessageUnAuthViewState

open class `FeedbackMessageUnAuthPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new view state is created on each call; none is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView>? {
        return FeedbackMessageUnAuthViewState()
    }
}
