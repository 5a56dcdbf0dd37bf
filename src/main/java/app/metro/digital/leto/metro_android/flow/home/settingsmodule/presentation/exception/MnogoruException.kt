package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation.exception

/**
 * The message is required and non-null, overriding Throwable's nullable message.
 */
class MnogoruException(override val message: String) : Exception()
