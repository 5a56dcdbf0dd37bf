/*
 * Describes a marathon info response read from JSON with Gson, holding its content, an active flag
 * and a slug.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class HealthyMarathonInfoModel(
    @SerializedName("content") val content: Content,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("slug") val slug: String
)
