/*
 * MVP view for the phone screen. @AddToEndSingle sets the default command strategy.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FeedbackPhoneView : MvpView
