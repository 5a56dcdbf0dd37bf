/*
 * Navigation action that supplies a fixed action resource id and packs an optional request model
 * into a Bundle under the key "requestModel". Equality, hash and string form depend only on that
 * model.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import java.io.Serializable
import www.metro.com.R

class FeedbackNameToEmailAction(val requestModel: FeedbackUnAuthRequestModel?) : NavigationAction {

    override fun getActionId() = R.id.action_feedbackNameFragment_to_feedbackEmailFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments() = Bundle().apply {
        // The model's class is checked at runtime. If it implements Parcelable it is stored as a
        // parcelable, otherwise as a serializable if it implements Serializable; if it implements
        // neither, the bundle stays empty. A null model is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) putParcelable("requestModel", requestModel as Parcelable?)
        else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) putSerializable("requestModel", requestModel as Serializable?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackNameToEmailAction) return false
        if (requestModel != other.requestModel) return false
        return true
    }

    /**
     * A null model hashes to 0, which keeps hashing consistent with equals, since two actions
     * holding null models are equal.
     */
    override fun hashCode() = requestModel?.hashCode() ?: 0

    override fun toString() = "ActionFeedbackNameFragmentToFeedbackEmailFragment(requestModel=$requestModel)"
}
