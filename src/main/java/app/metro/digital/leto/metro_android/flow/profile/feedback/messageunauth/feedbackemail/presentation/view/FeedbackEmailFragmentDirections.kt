/*
 * Builds the navigation action from the email screen to the unauthenticated message screen, with
 * requestModel as its only argument. Callers get it only through the companion factory, since both
 * the action class and the outer constructor are private.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import java.io.Serializable

class FeedbackEmailFragmentDirections private constructor() {
    private data class ActionFeedbackEmailFragmentToFeedbackMessageUnAuthFragment(
        val requestModel: FeedbackUnAuthRequestModel?,
    ) : NavDirections {
        /**
         * Navigation resolves the target destination from this action id.
         */
        override val actionId: Int get() = R.id.action_feedbackEmailFragment_to_feedbackMessageUnAuthFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                result.putParcelable("requestModel", this.requestModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
                result.putSerializable("requestModel", this.requestModel as Serializable?)
            } else {
                throw UnsupportedOperationException(FeedbackUnAuthRequestModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * A null requestModel is accepted and written as an explicit null entry under the key.
         */
        fun actionFeedbackEmailFragmentToFeedbackMessageUnAuthFragment(requestModel:
                FeedbackUnAuthRequestModel?): NavDirections =
                ActionFeedbackEmailFragmentToFeedbackMessageUnAuthFragment(requestModel)
    }
}
