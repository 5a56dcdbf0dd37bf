package app.metro.digital.leto.metro_android.product_details.domain.model

/**
 * Which product shelf of the product details screen a product was shown in: the recommendations,
 * the recently viewed products, or Retail Rocket's recommendations. The screen's analytics tell
 * the shelves apart by it.
 */
enum class RecommendationSource {
    RECOMMENDATIONS,
    RECENTLY_VIEWED,
    RR_RECOMMENDATIONS,
}
