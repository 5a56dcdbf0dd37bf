/*
 * Holds promotion data that Gson fills from the JSON keys content, is_active and slug; a field
 * stays null when its key is absent.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlackFridayInfoModel {

    @SerializedName("content")
    @Expose
    var content: ContentBlackFriday? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Boolean? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null
}
