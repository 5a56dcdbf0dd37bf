/*
 * Carries the list of checkout payment cards to edit as one Parcelable value, so it can travel in
 * a Bundle.
 */
package app.metro.digital.leto.metro_android.checkout_flow.cards_edit

import android.os.Parcelable
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutEditCardsParam(
    val cards: List<CheckoutPaymentMethod>
) : Parcelable
