/*
 * A CategoryRecommendationsState event carrying the clicked subcategory's slug; two events are
 * equal when their slugs match.
 */
package unnamed

data class OnSubCategoryClicked(val slug: String) : CategoryRecommendationsState
