package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import unnamed.Resource
import unnamed.SpecialPriceBannerReached

/**
 * The success value may be null, and is passed to SpecialPriceBannerReached as is.
 */
object SpecialPriceBannerReachedMapper : (Resource<SpecialPriceModel?, ErrorMessage>) -> SpecialPriceBannerReached by ::SpecialPriceBannerReached
