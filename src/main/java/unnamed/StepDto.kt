package unnamed

/**
 * All fields default to null, so each one can be omitted.
 */
data class StepDto(
    @field:JsonKey("content")
    val content: String? = null,
    @field:JsonKey("image_src")
    val image: String? = null,
    @field:JsonKey("order")
    val order: Int? = null,
)
