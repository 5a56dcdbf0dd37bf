/*
 * Empty Moxy presenter for the phone step; the fragment gets it from Koin.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

@InjectViewState
class FeedbackPhonePresenter : MvpPresenter<MvpView>() {

}
