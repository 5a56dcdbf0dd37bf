package app.metro.digital.leto.metro_android.core.retrofit.exception

import app.metro.digital.leto.metro_android.core.retrofit.ApiErrorConverter
import app.metro.digital.leto.metro_android.core.rx.NoStackTraceHttpException
import retrofit2.Response

/**
 * Keeps the converter beside the response, so that callers can decode the error body later.
 */
class BadRequestException(
    message: String?,
    val response: Response<*>?,
    val apiErrorConverter: ApiErrorConverter
) : NoStackTraceHttpException(response, message)
