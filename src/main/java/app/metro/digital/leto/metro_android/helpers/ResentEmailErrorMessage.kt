/*
 * Reads the block_expired_after integer from the JSON error body of a failed HTTP response.
 */
package app.metro.digital.leto.metro_android.helpers

import org.json.JSONObject

import retrofit2.HttpException

object ResentEmailErrorMessage {
    private val VALUE_BLOCK_EXPIRED = "block_expired_after"

    fun generateErrorMessage(throwable: HttpException): Int? {

        return try {
            // A missing body, non-JSON text or a missing key all end in the catch and give null.
            val response = throwable.response()
            val message = response?.errorBody()?.string()
            val messageObject = JSONObject(message)
            val expired = messageObject.getInt(VALUE_BLOCK_EXPIRED)
            expired
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
