/*
 * Forwards messages to android.util.Log at debug, info, warning or error level; each method first
 * checks BuildConfig.DEBUG, so in a release build every call returns without logging.
 */
package app.metro.digital.leto.metro_android.core.loger

import android.util.Log
import app.metro.digital.leto.metro_android.BuildConfig

/** Writes to logcat in debug builds only; release builds log nothing. */
object DebugLog {

    @JvmStatic
    @JvmOverloads
    fun showDebugLogInDebugBuild(tag: String, message: String, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.d(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun showInfoLogInDebugBuild(tag: String, message: String, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.i(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun showWarnLogInDebugBuild(tag: String, message: String, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.w(tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorLogInDebugBuild(tag: String, message: String, throwable: Throwable? = null) {
        if (BuildConfig.DEBUG) Log.e(tag, message, throwable)
    }
}
