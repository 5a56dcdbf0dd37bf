package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.EmptyMvpViewState

open class `FeedbackNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        EmptyMvpViewState()
}
