package app.metro.digital.leto.metro_android.app_review.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Determinate
import unnamed.Resource

/**
 * State of the rate-app dialog: the user's store id once it is known, and how sending the rating
 * and the feedback went (a ClearEvent while under way).
 */
data class AppReviewState(
    val storeId: Resource<Optional<Int>>? = null,
    val ratingSent: Determinate? = null,
    val feedbackSent: Determinate? = null,
)
