/*
 * Sends an analytics AddRatingEvent when a transition's message is ProductReviewSent with a
 * RefreshEvent, the outcome on which the reducer confirms and dismisses. The article, the rating,
 * whether the text is non-blank and whether photos are attached come from the transition's state.
 * Nothing is tracked when the article or rating is null.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea

import unnamed.AnalyticsEvent
import unnamed.ComponentHolder
import unnamed.CreateReviewState
import unnamed.Determinate
import unnamed.ProductReviewSent
import com.metro.tea.core.state_transition.StateTransition

class CreateReviewStateTransitionListener(
    private val holder: ComponentHolder
) : Function1<StateTransition, Unit> {
    override fun invoke(transition: StateTransition) {
        val message = transition.message
        if (message is ProductReviewSent && message.operation is Determinate.RefreshEvent) {
            // The cast requires this listener to be attached to a state machine whose state is
            // CreateReviewState.
            val state = transition.state as CreateReviewState

            val productCode = state.article ?: return
            val rating = state.rating ?: return
            val reviewLength = state.reviewText
            // Text that is only whitespace counts as no review text.
            val hasReviewText = reviewLength.isNullOrBlank().not()
            val hasPhotos = state.attachments.isNotEmpty()

            holder.track(
                AnalyticsEvent.AddRatingEvent(
                    productCode,
                    rating,
                    hasReviewText,
                    hasPhotos
                )
            )
        }
    }
}
