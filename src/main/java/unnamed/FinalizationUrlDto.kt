package unnamed

/**
 * url is non-null here, unlike the nullable fields of BeginAuthorizeDto.
 */
data class FinalizationUrlDto(
    @JsonName("url")
    val url: String
)
