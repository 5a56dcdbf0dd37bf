package unnamed

/**
 * The Resource wraps an Optional, so a loaded state can still hold no recommendation.
 */
data class CategoryRecommendationsLoaded(
    val recommendations: Resource<Optional<GravityRecommendation>>
) : CategoryRecommendationsState
