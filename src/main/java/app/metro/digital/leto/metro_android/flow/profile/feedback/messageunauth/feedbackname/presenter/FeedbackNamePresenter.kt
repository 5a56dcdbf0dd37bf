/*
 * Empty Moxy presenter for the name step, typed with a plain MvpView.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

@InjectViewState
class FeedbackNamePresenter : MvpPresenter<MvpView>() {
}
