package unnamed

/**
 * The authorization flag arrives wrapped in Resource2, not as a plain Boolean.
 */
data class OnIsAuthorizedReached(@JvmField val isAuthorized: Resource2<Boolean>) : OtpUiEvent
