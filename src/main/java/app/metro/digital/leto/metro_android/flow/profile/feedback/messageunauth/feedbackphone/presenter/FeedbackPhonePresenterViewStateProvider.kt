package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.`FeedbackPhoneView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this by the presenter's name and takes the view's command queue from it.
 */
open class `FeedbackPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackPhoneView$$State`()
}
