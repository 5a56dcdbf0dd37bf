/*
 * Lists the effects the promo code screen can emit. These are a plain close, a close carrying
 * updated payment data, or a message given as a string resource.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text

sealed interface PromoCodeInputEffect {
    data object Close : PromoCodeInputEffect
    data class CloseWithResult(val result: CheckoutPaymentData) : PromoCodeInputEffect
    data class ShowMessage(val text: Text.StringResourceText) : PromoCodeInputEffect
}
