/*
 * Implements the cashback action with title and terms read from JSON keys of the same name.
 */
package app.metro.digital.leto.metro_android.models.airagency.response

import com.google.gson.annotations.SerializedName

data class MastercardDefaultCashbackAction(
        @SerializedName("title")
        override val title: String,
        @SerializedName("terms")
        override val terms: String,
        override val url: String? = null
) : MastercardCashbackAction
