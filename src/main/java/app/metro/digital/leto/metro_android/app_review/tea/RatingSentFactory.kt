/*
 * Function object that wraps a Determinate result in an OnRatingSent command result message.
 */
package app.metro.digital.leto.metro_android.app_review.tea

import unnamed.Determinate

internal object RatingSentFactory : (Determinate) -> AppReviewMessage.CommandResult.OnRatingSent {

    override fun invoke(p1: Determinate): AppReviewMessage.CommandResult.OnRatingSent {
        return AppReviewMessage.CommandResult.OnRatingSent(result = p1)
    }

}
