package unnamed

/**
 * The detail type inside Resource is nullable, so its value may be null.
 */
data class LocationDetailsInfoReached(
    val locationDetails: Resource<YandexLocationDetail?>
) : LocationAction
