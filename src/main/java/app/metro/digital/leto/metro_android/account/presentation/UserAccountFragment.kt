/*
 * Declares an account screen whose authorisation-flag callback has an empty body.
 */
package app.metro.digital.leto.metro_android.account.presentation

class UserAccountFragment {

    fun onUserInfo(isAuthorised: Boolean) {
    }

}
