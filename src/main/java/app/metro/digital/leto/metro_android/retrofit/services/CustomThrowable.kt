/*
 * Turns any failure into a message: for an HTTP error it reads the "message" field of the JSON
 * error body, and otherwise, or if that read fails, it uses the default text.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import org.json.JSONObject
import retrofit2.HttpException

/**
 * Wrapper to convert any throwable to CustomThrowable
 */
class CustomThrowable(throwable: Throwable) : Throwable() {
    val errorMessage: String

    companion object {
        const val ERROR_FIELD = "message"
        const val DEFAULT_ERROR_MESSAGE = "Server ERROR, try again later"
    }

    init {
        errorMessage = catchError(throwable)
    }

    private fun catchError(t: Throwable) = when {
        t is NullPointerException -> DEFAULT_ERROR_MESSAGE
        t is HttpException -> try {
            // A missing response or body, non-JSON text or an absent field throws here and falls
            // to the default; a body of {"message":"Bad code"} gives "Bad code". Only this text is
            // kept, because the wrapped throwable is not passed to the superclass.
            val json = t.response()!!.errorBody()!!.string()
            JSONObject(json).getString(ERROR_FIELD)
        } catch (e: Exception) {
            DEFAULT_ERROR_MESSAGE
        }
        else -> DEFAULT_ERROR_MESSAGE
    }
}
