/*
 * Carries an optional list of ResponseCard plus error details, all defaulting to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSendCode(
    val cardholders: List<ResponseCard>? = null,
    var errorMessage: String? = null,
    val errorCode: Int? = null
)
