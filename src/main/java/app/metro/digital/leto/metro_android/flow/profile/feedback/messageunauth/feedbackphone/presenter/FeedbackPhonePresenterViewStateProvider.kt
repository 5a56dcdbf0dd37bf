package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.MvpViewStateImpl

open class `FeedbackPhonePresenter$$ViewStateProvider`(
) : ViewStateProvider() {
    /**
     * Returns a new view state on each call, for Moxy to attach to FeedbackPhonePresenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        MvpViewStateImpl()
}
