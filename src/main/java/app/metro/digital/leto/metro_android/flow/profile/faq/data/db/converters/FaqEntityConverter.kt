/*
 * Converts a list of FaqEntity to a Gson JSON string and back. The TypeToken subclass carries the
 * generic list type that erasure would otherwise hide from Gson.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FaqEntityConverter {
    fun from(value: List<FaqEntity>): String {
        return Gson().toJson(value, object : TypeToken<List<FaqEntity>>() {}.type)
    }

    fun to(value: String): List<FaqEntity> {
        return Gson().fromJson(
            value,
            object : TypeToken<List<FaqEntity>>() {}.type
        )
    }
}
