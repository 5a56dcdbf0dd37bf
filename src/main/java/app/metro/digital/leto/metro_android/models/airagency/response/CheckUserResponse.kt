/*
 * Wraps a status code, an untyped error and a user-lookup result.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

data class CheckUserResponse(
    var code: Int,
    var ERROR: Any?,
    var result: CheckUserResult
)
