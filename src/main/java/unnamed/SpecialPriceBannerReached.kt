package unnamed

/**
 * The banner resource can be Loading, or loaded with an empty Optional.
 */
data class SpecialPriceBannerReached(val banner: Resource<Optional<InfoBanner>>): CategoryRecommendationsState
