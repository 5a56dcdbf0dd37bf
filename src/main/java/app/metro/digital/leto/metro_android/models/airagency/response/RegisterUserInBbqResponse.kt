/*
 * Bbq registration reply whose keys match the property names exactly, upper-case ERROR included.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

data class RegisterUserInBbqResponse(
    var code: Int,
    var ERROR: Any?,
    var result: RegisterUserInBbqResult
)
