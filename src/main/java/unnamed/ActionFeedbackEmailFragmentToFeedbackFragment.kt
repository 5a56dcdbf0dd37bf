/*
 * Builds the navigation action from the feedback email screen to the feedback screen, pairing a
 * fixed action id with a Bundle filled from the four constructor values. Each read of arguments
 * fills a new Bundle, and the receiving screen finds each value under its property name.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.Serializable

import www.metro.com.R

/**
 * Only requestModel has no default, so callers must pass it, though null is allowed; the others
 * fall back to null, null and false.
 */
data class ActionFeedbackEmailFragmentToFeedbackFragment(
    val shop: ShopModel? = null,
    val gps: GPSModel? = null,
    val isFromOrderDetails: Boolean = false,
    val requestModel: FeedbackUnAuthRequestModel?
) : androidx.navigation.NavDirections {
    /**
     * This id goes with the arguments built below.
     */
    override val actionId: Int = R.id.action_feedbackEmailFragment_to_feedbackFragment

    /**
     * The unchecked casts are guarded by the class checks: each object goes in as Parcelable when
     * its class implements that, else as Serializable, and its key is left out if the class
     * implements neither.
     */
    @Suppress("CHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
            result.putParcelable("shop", this.shop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
            result.putSerializable("shop", this.shop as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
            result.putParcelable("gps", this.gps as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
            result.putSerializable("gps", this.gps as Serializable?)
        }
        // The flag is always written, so the receiver gets false rather than a missing key when
        // the default is used.
        result.putBoolean("isFromOrderDetails", this.isFromOrderDetails)
        if (Parcelable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putParcelable("requestModel", this.requestModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackUnAuthRequestModel::class.java)) {
            result.putSerializable("requestModel", this.requestModel as Serializable?)
        }
        return result
    }
}
