/*
 * Builds the navigation action that moves from the feedback phone screen to the feedback name
 * screen, packing an optional request model into the argument Bundle under the "requestModel" key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable
import www.metro.com.R

data class ActionFeedbackPhoneFragmentToFeedbackNameFragment(
        val requestModel: FeedbackUnAuthRequestModel?
      ) : NavDirections {
      override val actionId: Int = R.id.action_feedbackPhoneFragment_to_feedbackNameFragment
      override val arguments: Bundle
        get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, the Bundle stays empty; a null model is stored as a null value under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
      }
    }
