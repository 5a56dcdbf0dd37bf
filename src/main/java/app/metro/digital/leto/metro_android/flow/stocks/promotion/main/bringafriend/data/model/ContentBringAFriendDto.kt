/*
 * Gson model of the promo terms block, where both fields may be null and the mapper turns them
 * into empty strings.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model

import com.google.gson.annotations.SerializedName

class ContentBringAFriendDto(
    @SerializedName("terms_url")
    val termsUrl: String? = null,

    @SerializedName("terms_text")
    val termsText: String? = null
)
