/*
 * Parcelable sealed set of feedback destinations that the router fragment receives as a navigation
 * argument and switches on, one branch per subclass; each case carries only the data its target
 * screen is handed.
 */
package app.metro.digital.leto.metro_android.flow.feedback

import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import kotlinx.parcelize.Parcelize

sealed class FeedbackNavigation : Parcelable {

    @Parcelize
    data class Email(
        val feedbackRequest: FeedbackUnAuthRequestModel
    ) : FeedbackNavigation()

    @Parcelize
    data class Message(
        val gps: GPSModel?,
        val shop: ShopModel?,
        val isFromOrderDetails: Boolean
    ) : FeedbackNavigation()

    /**
     * A null request makes the router open the phone step instead of the name screen.
     */
    @Parcelize
    data class Name(
        val feedbackRequest: FeedbackUnAuthRequestModel?
    ) : FeedbackNavigation()
}
