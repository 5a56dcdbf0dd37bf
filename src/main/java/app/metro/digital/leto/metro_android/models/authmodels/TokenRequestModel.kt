/*
 * Carries the username and password for a token request; both are null by default.
 */
package app.metro.digital.leto.metro_android.models.authmodels

data class TokenRequestModel (var username:String? = null,
    var password:String? = null)
