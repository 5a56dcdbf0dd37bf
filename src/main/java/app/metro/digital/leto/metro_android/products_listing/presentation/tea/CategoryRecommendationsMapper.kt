package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource
import unnamed.GravityRecommendation
import app.metro.digital.leto.metro_android.core.optional.Optional

import unnamed.CategoryRecommendationsLoaded

/**
 * Wraps the recommended categories Resource into CategoryRecommendationsLoaded without transforming it.
 */
object CategoryRecommendationsMapper : (Resource<Optional<GravityRecommendation>>) -> CategoryRecommendationsLoaded by ::CategoryRecommendationsLoaded
