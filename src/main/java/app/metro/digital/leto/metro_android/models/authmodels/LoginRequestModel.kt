/*
 * Login payload that pairs a user object, empty by default, with an optional access token.
 */
package app.metro.digital.leto.metro_android.models.authmodels

data class LoginRequestModel(var user: UserRequestModel = UserRequestModel(),
    var access_token:String? = null)
