/*
 * Holds a status reply with an untyped map of custom values, plus an optional error message and
 * numeric error code.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseAllCustomInformation(
    val status: String? = null,
    val customInformation: Map<String, Any>? = null,
    val errorMessage: String? = null,
    val errorCode: Int? = null
)
