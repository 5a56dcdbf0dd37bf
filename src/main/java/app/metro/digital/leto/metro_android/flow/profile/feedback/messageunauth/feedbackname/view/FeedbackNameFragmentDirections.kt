/*
 * Builds the navigation action from the name screen to the email screen and carries the optional
 * request model with it. The companion factory is the only way to get this action, because both
 * the outer constructor and the action class are private. The action's actionId names the
 * navigation action, and its arguments put the model under "requestModel", trying Parcelable first
 * and then Serializable.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable

class FeedbackNameFragmentDirections private constructor() {
  companion object {
    fun actionFeedbackNameFragmentToFeedbackEmailFragment(requestModel: FeedbackUnAuthRequestModel?
  = null): NavDirections = ActionFeedbackNameFragmentToFeedbackEmailFragment(requestModel)
  }

  private data class ActionFeedbackNameFragmentToFeedbackEmailFragment(
    val requestModel: FeedbackUnAuthRequestModel? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_feedbackNameFragment_to_feedbackEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
        result.putParcelable("requestModel", this.requestModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
        result.putSerializable("requestModel", this.requestModel as Serializable?)
      }
      return result
    }
  }
}
