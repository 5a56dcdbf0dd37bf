/*
 * Lets Room keep promo participation lists in one JSON string column, with a new Gson instance on
 * each call.
 */
package app.metro.digital.leto.metro_android.account.creditcards.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.PromoParticipationEntity

object PromoParticipationTypeConverter {

    @TypeConverter
    fun fromJson(json: String): List<PromoParticipationEntity> {
        // An empty string returns an empty list without calling Gson.
        return if (json.isEmpty()) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<PromoParticipationEntity>>() {}.type)
    }

    /**
     * An empty list is written as "[]".
     */
    @TypeConverter
    fun toJson(promoParticipation: List<PromoParticipationEntity>): String = Gson().toJson(promoParticipation)
}
