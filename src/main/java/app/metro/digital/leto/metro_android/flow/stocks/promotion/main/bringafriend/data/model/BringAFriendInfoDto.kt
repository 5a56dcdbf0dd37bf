/*
 * Gson model of the promo response, where every field is nullable with a null default and the
 * mapper supplies the fallbacks.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model

import com.google.gson.annotations.SerializedName

class BringAFriendInfoDto(
    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("is_active")
    val isActive: Boolean? = null,

    @SerializedName("content")
    val content: ContentBringAFriendDto? = null
)
