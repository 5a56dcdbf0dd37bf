/*
 * Mutable holder for an access token and an integer agree value.
 */
package app.metro.digital.leto.metro_android.retrofit.requests

data class UserAnswerAboutMailingRequest(
        var access_token: String,
        var agree: Int)
