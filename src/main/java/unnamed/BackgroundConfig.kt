package unnamed

/**
 * A slider's background: the drawable drawn behind it and the top gap (a dimension resource) above
 * it; either may be null.
 */
data class BackgroundConfig(
    val drawable: Int?,
    val gapTop: Int?,
)
