/*
 * Middle layer of FamilyAuthResponse: data.user carries the user hash.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.auth

data class FamilyAuthDataRo(
    val user: FamilyUserRo
)
