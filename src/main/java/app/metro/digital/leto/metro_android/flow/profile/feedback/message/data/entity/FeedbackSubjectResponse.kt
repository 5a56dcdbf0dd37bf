package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A store's feedback themes as OpvApi.getSubjectsMessage answers them; the data list may be absent.
 */
data class FeedbackSubjectResponse(
    @SerializedName("data")
    val data: List<FeedbackSubjectDto>? = null
)
