package app.metro.digital.leto.metro_android.core.retrofit.exception

import app.metro.digital.leto.metro_android.core.rx.NoStackTraceHttpException
import retrofit2.Response
import unnamed.RequestError

/**
 * Keeps the RequestError beside the response for callers that need both.
 */
class BadRequestException(
    message: String?,
    val response: Response<*>?,
    val request: RequestError
) : NoStackTraceHttpException(response, message)
