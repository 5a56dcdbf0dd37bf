/*
 * Function object that wraps a Determinate result in an OnFeedbackSent message, usable wherever a
 * mapper is expected.
 */
package app.metro.digital.leto.metro_android.app_review.tea

import unnamed.Determinate

internal object FeedbackSentFactory : (Determinate) -> AppReviewMessage.CommandResult.OnFeedbackSent {

    override fun invoke(p1: Determinate): AppReviewMessage.CommandResult.OnFeedbackSent {
        return AppReviewMessage.CommandResult.OnFeedbackSent(result = p1)
    }

}
