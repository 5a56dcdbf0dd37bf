package app.metro.digital.leto.metro_android.core.loger

/** The app's log, by level: debug, info, warning, error. */
interface Logger {

    fun d(tag: String, message: String, throwable: Throwable? = null)

    fun i(tag: String, message: String, throwable: Throwable? = null)

    fun w(tag: String, message: String, throwable: Throwable? = null)

    fun e(tag: String, message: String, throwable: Throwable? = null)
}
