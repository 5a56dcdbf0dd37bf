/*
 * Pairs the full cashback action with a slug and an "is_active" flag.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class MastercardFullCashbackModel(
        override val slug: String,
        @SerializedName("is_active")
        override val isActive: Boolean,
        @SerializedName("content")
        override val masterCardCashBackAction: MastercardFullCashbackAction
) : MastercardCashbackData
