/*
 * State holding a brand search result wrapped in Resource2.
 */
package unnamed

data class SearchProductsReached(
    val result: Resource2<BrandResult>,
) : CategoryRecommendationsState
