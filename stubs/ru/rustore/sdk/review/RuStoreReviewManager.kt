// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
// An app-store stand-in: no review is available here, so asking for one fails with a plain
// "not available" error. Only a test's own call may change that (availableForTesting).
package ru.rustore.sdk.review

import android.content.Context
import androidx.annotation.VisibleForTesting
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.review.model.ReviewInfo

/** Asks the store for leave to show the review form, then shows it. */
interface RuStoreReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit>
}

/** Review is not available in this environment. */
class RuStoreReviewNotAvailableException : RuStoreException("Review is not available")

object RuStoreReviewManagerFactory {
    /** Whether the store hands out review flows; false unless a test sets it. */
    @VisibleForTesting
    @Volatile
    @JvmStatic
    var availableForTesting = false

    @JvmStatic
    fun create(context: Context): RuStoreReviewManager = StandInReviewManager

    private object StandInReviewManager : RuStoreReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> =
            if (availableForTesting) Task.success(ReviewInfo()) else Task.failure(RuStoreReviewNotAvailableException())

        override fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> =
            if (availableForTesting) Task.success(Unit) else Task.failure(RuStoreReviewNotAvailableException())
    }
}
