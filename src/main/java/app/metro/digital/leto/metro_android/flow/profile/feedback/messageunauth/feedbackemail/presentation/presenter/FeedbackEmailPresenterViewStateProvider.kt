package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view.`FeedbackEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name and takes the view's command queue from it.
 */
open class `FeedbackEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackEmailView$$State`()
}
