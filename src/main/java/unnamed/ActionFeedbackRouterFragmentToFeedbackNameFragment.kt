/*
 * Describes one navigation action that carries an optional FeedbackUnAuthRequestModel. a() packs
 * the model into a Bundle under the key "requestModel", and b() returns the action's resource id,
 * which is fixed when the instance is created.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel

import java.io.Serializable

import www.metro.com.R

data class ActionFeedbackRouterFragmentToFeedbackNameFragment(
    val requestModel: FeedbackUnAuthRequestModel?
) : qt6 {
    val actionId: Int = R.id.action_feedbackRouterFragment_to_feedbackNameFragment

    override fun a(): Bundle {
        val result = Bundle()
        // The interface is checked at runtime, and Parcelable wins if the type has both. If the
        // type has neither, the Bundle comes back empty. A null requestModel is stored as a null
        // value under the key.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
    }

    override fun b(): Int = actionId
}
