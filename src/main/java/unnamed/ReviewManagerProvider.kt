/*
 * Runs Play's in-app review in two asynchronous steps, with the result of the first feeding the
 * second; each outcome ends in exactly one of the two callbacks.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** Shows Play's review form: asks Play for a review flow, then launches it over the activity. */
class ReviewManagerProvider(context: Context) : InAppReviewLauncher {
    /**
     * Falls back to the given context when applicationContext is null.
     */
    @JvmField
    val reviewManager: ReviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)

    override fun launchReview(activity: FragmentActivity, onResult: () -> Unit, onError: (Throwable) -> Unit) {
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (!request.isSuccessful) {
                // A failed request without an exception still reaches onError, as a
                // RuntimeException.
                onError(request.exception ?: RuntimeException("Unknown error"))
                return@addOnCompleteListener
            }
            // Launching uses the ReviewInfo that the successful request returned.
            reviewManager.launchReviewFlow(activity, request.result)
                .addOnSuccessListener { onResult() }
                .addOnFailureListener { onError(it) }
        }
    }
}
