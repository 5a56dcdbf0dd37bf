package app.metro.digital.leto.metro_android.core.retrofit.exception

import app.metro.digital.leto.metro_android.core.rx.NoStackTraceHttpException

/**
 * HTTP exception without a response, reporting a missing connection.
 */
class NoConnectionException : NoStackTraceHttpException(null, message = "No connection")
