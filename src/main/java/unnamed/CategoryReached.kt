/*
 * A category recommendations state that holds the category info resource once it has been reached.
 */
package unnamed

data class CategoryReached(
    val categoryInfo: Resource2<CategoryInfo>
) : CategoryRecommendationsState
