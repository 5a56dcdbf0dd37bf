/*
 * Wraps a single non-null success flag as the whole response body.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class AddFavoriteServerResponse(
    val success: Boolean
)
