/*
 * Defines the app review messages in two sealed branches, events raised by the screen and results
 * returned by commands, so a handler can match every case exhaustively.
 */
package app.metro.digital.leto.metro_android.app_review.tea

import unnamed.Determinate
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.FeedbackRating
import unnamed.Resource

sealed interface AppReviewMessage {

    sealed interface UiEvent : AppReviewMessage {
        data class OnSendFeedbackClicked(val rating: FeedbackRating) : UiEvent

        data object OnAppReviewCompleted : UiEvent
        data object OnHighRating : UiEvent
    }

    sealed interface CommandResult : AppReviewMessage {
        data class OnRatingSent(val result: Determinate) : CommandResult
        data class OnFeedbackSent(val result: Determinate) : CommandResult
        /**
         * The id is wrapped twice, so a reader must unwrap both the Resource and the Optional
         * before getting an Int.
         */
        data class OnStoreIdReached(val storeId: Resource<Optional<Int>>) : CommandResult
        data class LastReviewTimeStampUpdated(val result: Determinate) : CommandResult
    }
}
