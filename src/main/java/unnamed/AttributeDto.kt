package unnamed

/**
 * Every field is nullable, so consumers must handle each missing value.
 */
data class AttributeDto(
    @rr9("id")
    val id: Int?,
    @rr9("is_filter")
    val isFilter: Int?,
    @rr9("name")
    val name: String?,
    @rr9("values")
    val values: List<AttributeValueDto>?
)
