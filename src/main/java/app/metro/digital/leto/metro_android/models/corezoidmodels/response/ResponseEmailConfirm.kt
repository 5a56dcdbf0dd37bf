/*
 * Holds a confirmation status and boolean value with error fields; only errorMessage can be
 * reassigned after construction.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseEmailConfirm(
    val status: String? = null,
    val value: Boolean? = null,
    var errorMessage: String? = null,
    val errorCode: Int? = null,
)
