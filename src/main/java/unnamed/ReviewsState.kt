/*
 * Sealed set of reviews states; only MessageError carries data, a nullable message, so a when over
 * all subclasses needs no else branch.
 */
package unnamed

sealed class ReviewsState {

    object Idle : ReviewsState()

    object Success : ReviewsState()

    object Loading : ReviewsState()

    object Empty : ReviewsState()

    data class MessageError(val message: String?) : ReviewsState()

    object Retry : ReviewsState()

    object Offline : ReviewsState()

    object Cancelled : ReviewsState()
}
