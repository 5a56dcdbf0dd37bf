/*
 * Describes the navigation action from the feedback router screen to the feedback email screen,
 * carrying an optional request model. b() gives the action resource id and a() packs the model
 * into a Bundle under "requestModel"; equality and hashing depend only on that model.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import java.io.Serializable

import www.metro.com.R

class FeedbackRouterToEmailDirections(
    val requestModel: FeedbackUnAuthRequestModel?
) : qt6 {

    override fun b(): Int = R.id.action_feedbackRouterFragment_to_feedbackEmailFragment

    override fun a(): Bundle {
        val result = Bundle()
        // Storage is chosen from the model class, not the instance. If that class is neither
        // Parcelable nor Serializable, the Bundle comes back empty. A null model is stored as null
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackRouterToEmailDirections) return false
        if (requestModel != other.requestModel) return false
        return true
    }

    override fun hashCode(): Int {
        // A null model hashes to 0.
        var result = requestModel?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ActionFeedbackRouterFragmentToFeedbackEmailFragment(requestModel=$requestModel)"
    }
}
