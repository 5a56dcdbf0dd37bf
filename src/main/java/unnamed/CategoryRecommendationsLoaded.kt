/*
 * Carries category recommendations, wrapped in a Resource of an Optional, as one
 * CategoryRecommendationsState.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class CategoryRecommendationsLoaded(
    val recommendations: Resource<Optional<GravityRecommendation>>
) : CategoryRecommendationsState
