package app.metro.digital.leto.metro_android.components.recommendations.ui

/**
 * The content types of the recommendation section's lazy items, so that items of one kind reuse
 * each other's compositions and scroll trackers can tell product cells from the rest.
 */
enum class RecommendationsContentType {
    Title,
    TitleShimmer,
    Item,
    Product,
    ProductPreview,
    Row,
    SeeAllButton,
    ButtonShimmer,
}
