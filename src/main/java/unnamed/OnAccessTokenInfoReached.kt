package unnamed

/**
 * Optional lets a loaded resource still hold no token.
 */
data class OnAccessTokenInfoReached(val token: Resource2<Optional<String>>) : Event
