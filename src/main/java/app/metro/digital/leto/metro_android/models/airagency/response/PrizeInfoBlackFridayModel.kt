/*
 * Describes one prize by uuid, name and image, each read from the JSON key of the same name.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class PrizeInfoBlackFridayModel(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("image")
    var image: String
)
