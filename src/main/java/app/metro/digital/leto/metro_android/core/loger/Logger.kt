package app.metro.digital.leto.metro_android.core.loger

import unnamed.ThrowableLogger

/** The app's log, by level: debug, info, warning, error. Rx error callbacks log at error level. */
interface Logger : ThrowableLogger {

    override fun logError(tag: String, message: String, throwable: Throwable) = e(tag, message, throwable)

    fun d(tag: String, message: String, throwable: Throwable? = null)

    fun i(tag: String, message: String, throwable: Throwable? = null)

    fun w(tag: String, message: String, throwable: Throwable? = null)

    fun e(tag: String, message: String, throwable: Throwable? = null)
}
