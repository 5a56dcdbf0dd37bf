/*
 * Stores one FAQ group as a row of the Room table "Faq", with its child sections nested inside.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.converters.FaqChildEntityConverter
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Faq")
@TypeConverters(FaqChildEntityConverter::class)
data class FaqEntity(

    @SerializedName("faqs")
    val faqs: List<FaqChildEntity>,

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?
)
