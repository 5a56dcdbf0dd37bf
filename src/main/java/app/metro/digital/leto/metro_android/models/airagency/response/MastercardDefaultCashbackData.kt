/*
 * Binds the default cashback action to the "content" key and the active flag to "is_active".
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class MastercardDefaultCashbackData(
        override val slug: String,
        @SerializedName("is_active")
        override val isActive: Boolean,
        @SerializedName("content")
        override val masterCardCashBackAction: MastercardDefaultCashbackAction
) : MastercardCashbackData
