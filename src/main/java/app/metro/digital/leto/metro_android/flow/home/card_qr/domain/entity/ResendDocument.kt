/*
 * Holds the message and error text from a document resend.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.domain.entity

data class ResendDocument(
    val message: String,
    val error: String
)
