/*
 * Wraps a Resource2 whose Optional may hold no InfoBanner2 in SpecialPriceBannerReached, passing
 * it to the constructor unchanged.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource2
import unnamed.InfoBanner2
import app.metro.digital.leto.metro_android.core.optional.Optional

import unnamed.SpecialPriceBannerReached

object SpecialPriceBannerReachedMapper : (Resource2<Optional<InfoBanner2>>) -> SpecialPriceBannerReached by ::SpecialPriceBannerReached
