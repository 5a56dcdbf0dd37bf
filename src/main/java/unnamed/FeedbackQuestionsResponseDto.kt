/*
 * Gson response envelope with a success flag, a feedback question list and untyped errors, all
 * nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeedbackQuestionsResponseDto(
    @field:SerializedName("success")
    val success: Boolean?,
    @field:SerializedName("data")
    val data: List<FeedbackQuestionDto>?,
    @field:SerializedName("errors")
    val errors: Any?
)
