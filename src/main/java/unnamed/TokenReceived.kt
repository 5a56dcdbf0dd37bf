package unnamed

/**
 * Event carrying the token result; the token inside may be null.
 */
internal data class TokenReceived(
    val token: Resource<String?>,
) : TokenEvent
