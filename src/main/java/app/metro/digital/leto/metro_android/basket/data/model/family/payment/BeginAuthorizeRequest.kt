/*
 * Body that starts card payment authorization for a chosen provider and option.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class BeginAuthorizeRequest(
    val payment_provider_id: String,
    val payment_option_id: String,
    val card_data: CreditCardData
)
