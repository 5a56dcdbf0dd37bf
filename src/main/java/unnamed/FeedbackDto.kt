/*
 * Gson-mapped feedback record where only the text and creation time are public; id, email, status
 * and attachment stay private, with email and attachment left untyped.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeedbackDto(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("email")
    private val email: Any? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("status")
    private val status: Int? = null,

    @SerializedName("attachment")
    private val attachment: Any? = null,

    @SerializedName("created_at")
    val createdAt: String? = null
)
