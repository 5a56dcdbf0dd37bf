/*
 * Category recommendations state holding the search-popularity A/B flag's enabled value in a
 * Resource2.
 */
package unnamed

data class SearchPopularityFlagAbVariantReached(
    val isEnabledResource: Resource2<Boolean>
) : CategoryRecommendationsState
