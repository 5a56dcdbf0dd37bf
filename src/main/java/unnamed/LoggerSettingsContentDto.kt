package unnamed

/**
 * The annotations give the serialized keys. Either value may be null.
 */
data class LoggerSettingsContentDto(
    @rr9("log_timeout_after") val logTimeoutAfter: Int?,
    @rr9("timer") val timer: Int?
)
