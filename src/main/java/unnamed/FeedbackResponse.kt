/*
 * Gson-mapped feedback reply with an optional list of FeedbackDto entries and a success flag, both
 * defaulting to null.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity.FeedbackDto
import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("data")
    val data: List<FeedbackDto>? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
