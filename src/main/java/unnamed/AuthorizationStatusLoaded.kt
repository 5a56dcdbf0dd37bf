package unnamed

internal data class AuthorizationStatusLoaded(
    val status: Resource2<Boolean>
) : AuthorizationEvent {
    /**
     * Produces the same text as the generated data-class toString.
     */
    override fun toString(): String {
        return "AuthorizationStatusLoaded(status=$status)"
    }
}
