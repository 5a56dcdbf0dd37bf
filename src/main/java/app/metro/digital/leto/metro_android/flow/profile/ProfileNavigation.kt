/*
 * Lists the profile flow's destinations as parcelable router parameters, each holding the
 * arguments its screen needs.
 */
package app.metro.digital.leto.metro_android.flow.profile

import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.navigation.RouterParam

import kotlinx.parcelize.Parcelize

sealed class ProfileNavigation : RouterParam, Parcelable {

    @Parcelize
    data class Faq(
        val faqElementId: Int,
        val isBasket: Boolean
    ) : ProfileNavigation()

    @Parcelize
    data class EmailConfirmation(
        val email: String,
        val confirmationCode: String
    ) : ProfileNavigation()

    /**
     * The card is nullable, so this destination may be opened without one.
     */
    @Parcelize
    data class CardQR(
        val card: app.metro.digital.leto.metro_android.profile.domain.entity.CardQR?
    ) : ProfileNavigation()

}
