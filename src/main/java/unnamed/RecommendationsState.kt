package unnamed

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text

/**
 * A row of recommended products as a screen shows it: not shown, a plain row with its title, or a
 * row that can be expanded and paged.
 */
sealed interface RecommendationsState {
    data object Hidden : RecommendationsState

    data class Simple(val resource: Resource2<List<ProductUi>>, val title: Text) : RecommendationsState

    data class Expandable(val resource: Resource2<RecommendationListUi>) : RecommendationsState
}
