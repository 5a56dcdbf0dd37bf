package unnamed

/**
 * The detail inside Resource is nullable, so a result can still hold no location.
 */
data class UserLocationDetailsInfoReached(val locationDetails: Resource<YandexLocationDetail?>) : Action
