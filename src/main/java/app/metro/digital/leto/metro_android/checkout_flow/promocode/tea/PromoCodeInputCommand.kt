/*
 * Declares the single command: applying a promo code that may be null.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea

sealed interface PromoCodeInputCommand {
    data class ApplyPromoCode(val promoCode: String?) : PromoCodeInputCommand
}
