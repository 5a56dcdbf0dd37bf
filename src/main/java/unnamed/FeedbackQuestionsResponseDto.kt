package unnamed

/**
 * Every field is nullable, and errors is untyped, so callers must check each one.
 */
data class FeedbackQuestionsResponseDto(
    @field:SerializedKey("success")
    val success: Boolean?,
    @field:SerializedKey("data")
    val data: List<FeedbackQuestionDto>?,
    @field:SerializedKey("errors")
    val errors: Any?
)
