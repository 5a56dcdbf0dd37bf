package unnamed

/**
 * data is nullable, so a missing payload must be handled whatever success says.
 */
data class CategoryMenuResponseDto(
    @rr9("success")
    val success: Boolean,

    @rr9("data")
    val data: CategoryMenuData?,
)
