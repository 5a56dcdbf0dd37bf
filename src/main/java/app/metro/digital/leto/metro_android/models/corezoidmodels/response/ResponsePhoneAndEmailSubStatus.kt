/*
 * Holds a result, two nullable notification flags and error details; every field defaults to null,
 * and only errorMessage can be reassigned.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponsePhoneAndEmailSubStatus(
    val result: String? = null,
    val notifyByMobile: Boolean? = null,
    val notifyByEmail: Boolean? = null,
    var errorMessage: String? = null,
    val errorCode: Int? = null
)
