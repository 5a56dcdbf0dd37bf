package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProfileViewState

/**
 * Supplies the view state that Moxy routes view commands through.
 */
class FeedbackEmailPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ProfileViewState()
}
