package app.metro.digital.leto.metro_android.basket.data.model.response.family

import com.google.gson.annotations.SerializedName

/**
 * класс для парсинга разных ответов
 */
data class FamilyRo<Data: FamilyUserHashHolder>(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errors")
    val errors: List<ErrorRo>?
)
