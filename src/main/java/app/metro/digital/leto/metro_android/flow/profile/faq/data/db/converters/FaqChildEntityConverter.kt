/*
 * Room type converters that store a list of FaqChildEntity as one JSON string column via Gson and
 * parse it back. The TypeToken keeps the element type, so reads return FaqChildEntity objects.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters

import androidx.room.TypeConverter
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FaqChildEntityConverter {
    /**
     * Room calls this when writing the column and calls the paired to method when reading it.
     */
    @TypeConverter
    fun from(value: List<FaqChildEntity>): String {
        return Gson().toJson(value, object : TypeToken<List<FaqChildEntity>>() {}.type)
    }

    @TypeConverter
    fun to(value: String): List<FaqChildEntity> {
        return Gson().fromJson(
            value,
            object : TypeToken<List<FaqChildEntity>>() {}.type
        )
    }
}
