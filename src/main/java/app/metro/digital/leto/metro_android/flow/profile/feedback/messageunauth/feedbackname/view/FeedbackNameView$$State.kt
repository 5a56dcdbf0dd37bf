/*
 * Moxy view state for the name view, which declares no commands.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import moxy.viewstate.MvpViewState

open class `FeedbackNameView$$State` : MvpViewState<FeedbackNameView>(), FeedbackNameView
