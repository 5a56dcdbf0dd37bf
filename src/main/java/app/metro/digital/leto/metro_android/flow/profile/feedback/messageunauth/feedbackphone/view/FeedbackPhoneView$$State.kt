/*
 * Moxy view state for the phone view, which declares no commands.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view

import moxy.viewstate.MvpViewState

open class `FeedbackPhoneView$$State` : MvpViewState<FeedbackPhoneView>(), FeedbackPhoneView
