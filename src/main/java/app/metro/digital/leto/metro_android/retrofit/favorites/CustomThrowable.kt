/*
 * Converts any failure into a message string, computed once at construction and held in
 * errorMessage. Every case falls back to the default text except an HttpException whose JSON error
 * body has a "message" field.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import org.json.JSONObject
import retrofit2.HttpException

class CustomThrowable(throwable: Throwable) : Throwable() {

    companion object {
        const val ERROR_FIELD = "message"
        const val DEFAULT_ERROR_MESSAGE = "Server error, try again later"
    }

    val errorMessage = catchError(throwable)

    private fun catchError(throwable: Throwable): String {
        return if (throwable is NullPointerException) {
            DEFAULT_ERROR_MESSAGE
        } else if (throwable is HttpException) {
            // Any failure in this chain falls back to the default text: a null response, a null
            // error body, a body that is not JSON, or a missing "message" field.
            try {
                return JSONObject(throwable.response()!!.errorBody()!!.string())
                    .getString(ERROR_FIELD)
            } catch (e: Exception) {
                return Companion.DEFAULT_ERROR_MESSAGE
            }
        } else {
            DEFAULT_ERROR_MESSAGE
        }
    }
}
