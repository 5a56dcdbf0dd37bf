/*
 * Turns a failure into user-facing text: for an HTTP error it reads the "message" field of the
 * JSON error body, otherwise it keeps the fixed fallback.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import org.json.JSONObject
import retrofit2.HttpException

class CustomThrowable(
        throwable: Throwable
) : Throwable() {

    val errorMessage = catchError(throwable)

    private fun catchError(throwable: Throwable): String {
        var message = DEFAULT_ERROR_MESSAGE
        if (throwable !is NullPointerException && throwable is HttpException) {
            try {
                // A missing response or body, unparsable JSON or an absent field all fall into the
                // empty catch and keep the fallback.
                message = JSONObject(throwable.response()!!.errorBody()!!.string())
                        .getString(ERROR_FIELD)
            } catch (e: Exception) {
            }
        }

        return message
    }

    companion object {
        const val DEFAULT_ERROR_MESSAGE = "Server ERROR, try again later"
        const val ERROR_FIELD = "message"
    }

}
