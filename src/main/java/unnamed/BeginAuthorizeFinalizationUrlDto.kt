package unnamed

/**
 * Holds the single url string used to begin authorize finalization.
 */
public data class BeginAuthorizeFinalizationUrlDto(
    @field:rr9("url")
    val url: String,
)
