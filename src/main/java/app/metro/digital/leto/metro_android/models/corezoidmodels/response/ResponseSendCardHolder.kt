/*
 * Carries result, message and phone strings, each defaulting to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSendCardHolder(
    val result: String? = null,
    val message: String? = null,
    val publicPhone: String? = null
)
