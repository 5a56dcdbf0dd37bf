/*
 * Declares the email screen's view contract; under AddToEndSingle only the latest setEmail call is
 * replayed to a view that attaches again.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FeedbackEmailView : BaseMvpView {
    @AddToEndSingle
    fun setEmail(email: String)
}
