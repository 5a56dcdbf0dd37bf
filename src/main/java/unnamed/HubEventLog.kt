package unnamed

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The rating repository that the review prompts use: it sends the app's rating and records when a
 * review request was shown, approved or deferred. The review interactor is bound under this type.
 */
interface HubEventLog {

    fun sendRating(request: RatingRequest): Completable

    fun updateLastReviewTimeStamp(timeStamp: Long): Completable

    /**
     * Run after an order succeeds; the order screen maps its outcome to RatingOnOrderSuccessProcessed.
     */
    fun getRatingStatus(): Single<Unit>

    fun approveReviewRequest(timeStamp: Long): Completable

    fun deferReviewRequest(timeStamp: Long): Completable
}
