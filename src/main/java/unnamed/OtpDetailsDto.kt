/*
 * Holds a retry timeout in seconds, a general text, an auth session id and a method list, read by
 * Gson from snake_case keys. Each field is nullable and defaults to null, so absent keys stay
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class OtpDetailsDto(
    @field:SerializedName("retry_timeout_seconds")
    public val retryTimeoutSeconds: Int? = null,
    @field:SerializedName("general_text")
    public val generalText: String? = null,
    @field:SerializedName("auth_session_id")
    public val authSessionId: String? = null,
    @field:SerializedName("methods")
    public val methods: List<OtpDetailsMethodDto>? = null
)
