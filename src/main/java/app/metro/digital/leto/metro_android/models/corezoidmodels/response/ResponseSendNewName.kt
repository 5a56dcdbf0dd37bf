/*
 * Carries a result string and error details; only errorMessage can be reassigned.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSendNewName(
    val result: String? = null,
    var errorMessage: String? = null,
    val errorCode: Int? = null
)
