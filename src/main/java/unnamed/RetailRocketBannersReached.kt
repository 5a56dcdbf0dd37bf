package unnamed

import app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners.ProductListingRRBannerType

/**
 * Event carrying the Retail Rocket banners reached together with the listing banner type they belong to.
 */
data class RetailRocketBannersReached(
    val adsBanners: Resource<AdsBanners>,
    val type: ProductListingRRBannerType
) : CategoryRecommendationsState
