/*
 * Passes its response and message straight to the parent, so no stack trace is recorded.
 */
package app.metro.digital.leto.metro_android.core.retrofit.exception

import app.metro.digital.leto.metro_android.core.rx.NoStackTraceHttpException
import retrofit2.Response

class NotAcceptableException(response: Response<*>?, message: String?) :
    NoStackTraceHttpException(response, message)
