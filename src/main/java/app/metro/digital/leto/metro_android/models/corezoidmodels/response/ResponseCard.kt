/*
 * Carries a card number with its holder's numeric id, first and last names, birth date and email;
 * each field defaults to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseCard(
    val authPersonFirstName: String? = null,
    val authPersonLastName: String? = null,
    val birthDate: String? = null,
    val card: String? = null,
    val cardholderId: Long? = null,
    val emailAddress: String? = null,
)
