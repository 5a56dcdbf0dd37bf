package unnamed

/**
 * An okhttp3 Cookie in the plain form that CookieMapper stores as JSON (Gson reads and writes
 * these fields by name).
 */
data class SerializableCookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val hostOnly: Boolean,
)
