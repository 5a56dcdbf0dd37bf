package unnamed

/**
 * Optional lets a completed load still hold no recommendation.
 */
data class HolidaysRecommendationsLoaded(
    val recommendations: Resource<Optional<GravityRecommendation>>
) : ScreenEvent
