package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.exception

/**
 * The message is the server's error text in the app language; it may be missing, as the answer's
 * texts are optional.
 */
class MnogoruException(override val message: String?) : Exception()
