/*
 * Serializes a list of FaqChildElementEntity to a JSON string with Gson and parses it back. The
 * anonymous TypeToken subclass keeps the list's element type at runtime, so Gson rebuilds
 * FaqChildElementEntity objects.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FaqChildElementEntityConverter {
    fun from(value: List<FaqChildElementEntity>): String {
        return Gson().toJson(value, object : TypeToken<List<FaqChildElementEntity>>() {}.type)
    }

    fun to(value: String): List<FaqChildElementEntity> {
        return Gson().fromJson(
            value,
            object : TypeToken<List<FaqChildElementEntity>>() {}.type
        )
    }
}
