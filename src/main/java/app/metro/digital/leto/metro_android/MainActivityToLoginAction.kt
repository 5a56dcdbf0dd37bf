/*
 * Wraps the activity's move to the login screen as a no-argument function value.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.main_activity.MainActivity

internal class MainActivityToLoginAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.toLogin()
    }
}
