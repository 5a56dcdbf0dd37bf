/*
 * Maps four snake_case JSON keys to non-null String properties: two dates, kept as unparsed text,
 * and two URLs.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("prize_drawing_date")
    val prizeDrawingDate: String,
    @SerializedName("promo_end_date")
    val promoEndDate: String,
    @SerializedName("promo_url")
    val promoUrl: String,
    @SerializedName("terms_url")
    val termsUrl: String
)
