/*
 * Holds one optional string result, which defaults to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.response

data class ResponseInviteFriend(
    val result: String? = null
)
