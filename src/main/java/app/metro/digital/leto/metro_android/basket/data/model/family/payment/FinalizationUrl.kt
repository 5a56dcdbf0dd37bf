/*
 * Holds the URL, request method and parameters used to finalize a payment.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class FinalizationUrl (
    val url: String,
    val method: String,
    val parameters: FinalizationUrlParameters
)
