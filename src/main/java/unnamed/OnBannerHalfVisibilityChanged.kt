/*
 * A CategoryRecommendationsState that pairs a banner with its new half-visibility flag.
 */
package unnamed

internal data class OnBannerHalfVisibilityChanged(
    val banner: BannerItem,
    val isVisible: Boolean
): CategoryRecommendationsState
