/*
 * Carries the special-price banner resource as a CategoryRecommendationsState. Its Optional may
 * hold no banner.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class SpecialPriceBannerReached(val banner: Resource2<Optional<InfoBanner2>>): CategoryRecommendationsState
