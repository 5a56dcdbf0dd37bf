/*
 * Not a data class, so equals compares identity rather than field values; every field except
 * errorCode is mutable.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

class ResponseSendNewEmail(
    var result: String? = null,
    var card: String? = null,
    var user_id: String? = null,
    var errorMessage: String? = null,
    val errorCode: Int? = null
)
