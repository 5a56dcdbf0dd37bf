/*
 * Wraps the Determinate outcome of sending feedback, unchanged, into a FeedbackSent result.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea

import unnamed.Determinate

internal object SendFeedbackResultMapper : (Determinate) -> FeedbackMessage.Result {
    override fun invoke(determinate: Determinate) = FeedbackMessage.Result.FeedbackSent(determinate)
}
