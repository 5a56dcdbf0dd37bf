package app.metro.digital.leto.metro_android.components.recommendations.state

import app.metro.digital.leto.metro_android.core.Text
import unnamed.ProductUi

/**
 * A recommendation grid as the screens show it: its products, its title and where the title
 * stands, whether scrolling to the end loads more, whether the last cells offer "see all", and
 * whether more products are loading.
 */
data class RecommendationListUi(
    val items: List<ProductUi>,
    val title: Text,
    val titleAlignment: TitleAlignment,
    val loadMoreEnabled: Boolean,
    val showSeeAll: Boolean,
    val isLoading: Boolean,
) {
    enum class TitleAlignment { START, CENTER }
}
