/*
 * Cashback action whose terms come from "promo_info" and whose link comes from "promo_terms_url".
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class MastercardFullCashbackAction(
        override val title: String = "",
        @SerializedName("promo_info")
        override val terms: String,
        @SerializedName("promo_terms_url")
        override val url: String?
) : MastercardCashbackAction
