package app.metro.digital.leto.metro_android.general

/**
 * The older presenters' base: a presenter of [View] that moves the screen through [Router] and
 * follows the screen's lifecycle through these calls.
 */
abstract class BasePresenter<View, Router> {

    abstract fun init()

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onDestroy()
}
