package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view.`FeedbackMessageUnAuthView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name and takes the view's command queue from it.
 */
open class `FeedbackMessageUnAuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackMessageUnAuthView$$State`()
}
