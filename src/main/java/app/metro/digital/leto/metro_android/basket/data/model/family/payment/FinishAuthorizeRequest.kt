/*
 * Pairs a transaction id with any number of string key-value parameters.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class FinishAuthorizeRequest (
    val transaction_id: String,
    val parameters: Map<String, String>
)
