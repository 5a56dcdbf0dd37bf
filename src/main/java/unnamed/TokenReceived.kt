/*
 * A message carrying a token inside a Resource; the token itself may be null.
 */
package unnamed

internal data class TokenReceived(
    @JvmField val token: Resource<String?>,
) : ForBusinessMsg
