/*
 * Gson-backed converter: null content returns null without calling Gson; otherwise the JSON text
 * is parsed into clazz.
 */
package app.metro.digital.leto.metro_android.core.retrofit

import com.google.gson.Gson
import java.io.IOException

class GsonApiErrorConverter(private val gson: Gson) : ApiErrorConverter {

    @Throws(IOException::class)
    override fun <T> convert(content: String?, clazz: Class<T>): T? =
        content?.let { gson.fromJson(content, clazz) }
}
