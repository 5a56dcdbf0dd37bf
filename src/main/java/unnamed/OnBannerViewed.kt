package unnamed

/**
 * Event reporting that a banner was viewed.
 *
 * @property banner The banner item that was viewed.
 */
data class OnBannerViewed(val banner: BannerItem) : CategoryRecommendationsState
