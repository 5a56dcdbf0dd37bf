/*
 * Decodes a JSON array string into a list of strings, creating a new Gson on every call.
 */
package app.metro.digital.leto.metro_android.core.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverter {

    fun fromJsonToList(json: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(json, listType)
    }
}
