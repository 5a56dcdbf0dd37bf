/*
 * Function object that wraps a Determinate result in a LastReviewTimeStampUpdated message, so it
 * can be passed directly as a result mapper.
 */
package app.metro.digital.leto.metro_android.app_review.tea

import unnamed.Determinate

internal object LastReviewTimeStampUpdatedFactory : (Determinate) -> AppReviewMessage.CommandResult.LastReviewTimeStampUpdated {

    override fun invoke(p1: Determinate): AppReviewMessage.CommandResult.LastReviewTimeStampUpdated {
        return AppReviewMessage.CommandResult.LastReviewTimeStampUpdated(result = p1)
    }

}
