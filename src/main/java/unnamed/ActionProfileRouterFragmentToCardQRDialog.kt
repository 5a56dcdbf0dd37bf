/*
 * Navigation action to the card QR dialog, carrying the optional card as its only argument; a new
 * bundle is built on each read of arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import java.io.Serializable
import www.metro.com.R

data class ActionProfileRouterFragmentToCardQRDialog(
    val card: CardQR?
) : NavDirections {
    override val actionId: Int = R.id.action_profileRouterFragment_to_cardQRDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The card goes in under the key "card" as a Parcelable if CardQR implements it, otherwise
        // as a Serializable; if neither applies, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(CardQR::class.java)) {
            result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardQR::class.java)) {
            result.putSerializable("card", this.card as Serializable?)
        }
        return result
    }
}
