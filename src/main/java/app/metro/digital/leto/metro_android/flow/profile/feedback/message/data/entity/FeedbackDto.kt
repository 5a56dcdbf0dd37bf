/*
 * Gson shape of one stored feedback entry. Every field is nullable with a null default, so a
 * missing key leaves null, and email and attachment keep whatever value Gson parses.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity

import com.google.gson.annotations.SerializedName

data class FeedbackDto(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("email")
    val email: Any? = null,

    @JvmField
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("attachment")
    val attachment: Any? = null,

    @JvmField
    @SerializedName("created_at")
    val createdAt: String? = null
)
