package unnamed

import app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners.ProductListingRRBannerType

/**
 * Event carrying the reached banner sections together with the listing banner type they belong to.
 */
data class RetailRocketBannersReached(
    val adsBanners: BannerHolder<BannerSection>,
    val type: ProductListingRRBannerType
) : Event3
