/*
 * Pairs a card value with its cardholder ID; both are required non-null strings.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class CardInfo(
    val card: String,
    val cardholderId: String
)
