/*
 * Outermost auth model; user hash is read at data.user.userHash.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.auth

data class FamilyAuthResponse(
    val data: FamilyAuthDataRo
)
