package unnamed

/**
 * The authorization flag arrives wrapped in Resource, not as a plain Boolean.
 */
data class OnIsAuthorizedReached(val isAuthorized: Resource<Boolean>) : OtpUiEvent
