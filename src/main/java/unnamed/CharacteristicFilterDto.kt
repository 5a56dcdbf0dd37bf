package unnamed

/**
 * The defaults let the JSON omit any key: id becomes 0, name empty, values empty.
 */
data class CharacteristicFilterDto(
    @JsonKey("id")
    val id: Long = 0L,
    @JsonKey("name")
    val name: String = "",
    @JsonKey("values")
    val values: List<String> = emptyList(),
)
