/*
 * Category recommendations state holding a clicked link string as data.
 */
package unnamed

data class OnLinkClicked(val link: String) : CategoryRecommendationsState
