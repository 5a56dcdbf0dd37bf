package unnamed

/**
 * Every field defaults to null, so an instance can be built from any subset of keys.
 */
public data class OtpDetailsDto(
    @field:JsonName("retry_timeout_seconds")
    public val retryTimeoutSeconds: Int? = null,
    @field:JsonName("general_text")
    public val generalText: String? = null,
    @field:JsonName("auth_session_id")
    public val authSessionId: String? = null,
    @field:JsonName("methods")
    public val methods: List<OtpDetailsMethodDto>? = null
)
