/*
 * Turns a failure into a message for the user. For a Retrofit HttpException it parses the error
 * body as JSON and takes its message field. Any other throwable, or any failure while reading that
 * body, gives the fixed default text, computed once at construction.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import org.json.JSONObject

import retrofit2.HttpException

class CustomThrowable(throwable: Throwable) : Throwable() {

    companion object {
        const val ERROR_FIELD = "message"
        const val DEFAULT_ERROR_MESSAGE = "Server ERROR, try again later"
    }

    val errorMessage = catchError(throwable)

    private fun catchError(throwable: Throwable): String {
        return if (throwable !is NullPointerException) {
            if (throwable is HttpException) {
                try {
                    val response = throwable.response()
                    // string() consumes the body, so it can be read only once; a null response or
                    // body throws here and drops to the default.
                    val errorBody = response!!.errorBody()!!.string()
                    val jObjError = JSONObject(errorBody)
                    jObjError.getString(ERROR_FIELD)
                } catch (e: Exception) {
                    DEFAULT_ERROR_MESSAGE
                }
            } else {
                DEFAULT_ERROR_MESSAGE
            }
        } else {
            DEFAULT_ERROR_MESSAGE
        }
    }

}
