package unnamed

/**
 * A banner of the products listing was tapped.
 */
data class DynamicBannerClicked(val banner: BannerItem) : CategoryRecommendationsState
