/*
 * Carries a result string and an error code, both null unless supplied.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseSendReplaceNumberConfirmCode(
    val result: String? = null,
    val errorCode: Int? = null
)
