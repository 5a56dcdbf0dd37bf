package app.metro.digital.leto.metro_android.products_listing.presentation.tea.banners

/**
 * Which of the listing's two Retail Rocket banner places a banners command fills: the row above the
 * products of a category (TOP) or the banners between the listing's products (LISTING).
 */
enum class ProductListingRRBannerType {
    TOP,
    LISTING,
}
