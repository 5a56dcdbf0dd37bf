/*
 * Gson body for a feedback submission. The snake_case keys come from @SerializedName, and all five
 * fields are non-null, so callers must supply each one.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.data.entity

import com.google.gson.annotations.SerializedName

data class FeedbackRequestModel(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("feedback_theme_id")
    val feedbackThemeId: Int

)
