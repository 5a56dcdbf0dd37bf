/*
 * Holds the single created flag, which the Black Friday registration reply also reuses.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

data class RegisterUserInBbqResult(
    var created: Boolean
)
