package app.metro.digital.leto.metro_android

/**
 * Wraps activity.toLogin as a plain callback; holding it keeps the activity referenced.
 */
internal class MainActivityToLoginAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.toLogin()
    }
}
