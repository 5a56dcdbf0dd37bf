/*
 * Lists the profile destinations a router can be asked to open. Each one is a Parcelable value, so
 * it can travel as a navigation argument along with the data its screen needs.
 */
package app.metro.digital.leto.metro_android.flow.profile.router

import android.os.Parcelable
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR as CardQRDomain
import kotlinx.parcelize.Parcelize

sealed class ProfileNavigation : Parcelable {
    @Parcelize
    data object MyData : ProfileNavigation()

    @Parcelize
    data class Faq(val faqElementId: Int, val isBasket: Boolean) : ProfileNavigation()

    @Parcelize
    data object Settings : ProfileNavigation()

    @Parcelize
    data object Profile : ProfileNavigation()

    @Parcelize
    data class EmailConfirmationResult(val isSuccess: Boolean) : ProfileNavigation()

    /**
     * The card may be null, and it is handed to the QR dialog action as it is.
     */
    @Parcelize
    data class CardQR(val card: CardQRDomain?) : ProfileNavigation()
}
