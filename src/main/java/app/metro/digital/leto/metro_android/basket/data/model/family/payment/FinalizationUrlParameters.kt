/*
 * Groups the three string values carried as a FinalizationUrl's parameters.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class FinalizationUrlParameters (
    val PaReq: String,
    val MD: String,
    val TermUrl: String
)
