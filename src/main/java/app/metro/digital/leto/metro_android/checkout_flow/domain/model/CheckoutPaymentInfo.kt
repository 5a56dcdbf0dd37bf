/*
 * Carries the chosen payment option, method and provider ids, of which only the method id may be
 * null.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutPaymentInfo(
    val paymentOptionId: String,
    val paymentMethodId: String?,
    val paymentProviderId: String,
) : Parcelable
