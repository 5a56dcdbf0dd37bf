/*
 * Models three shapes a recommendation block can take: empty, a titled row of products, or a grid.
 */
package unnamed

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi
import app.metro.digital.leto.metro_android.core.Text

sealed interface RecommendationUi {

    object RecommendationEmptyUi : RecommendationUi

    /**
     * A row starts out loading with an empty title.
     */
    data class RecommendationRowUi(
        val productsResource: Resource<List<ProductUi>> = Resource.Loading(),
        val recommendationTitle: Text = Text.Empty
    ) : RecommendationUi


    /**
     * A grid starts out idle.
     */
    data class RecommendationGridUi(
        val recommendationsResource: ResourceState<RecommendationListUi> = ResourceState.Idle()
    ) : RecommendationUi
}
