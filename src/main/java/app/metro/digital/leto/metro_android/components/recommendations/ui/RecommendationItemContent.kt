/*
 * Supplies the composable for each cell of the recommendation grid and for each card of the row
 * variant. RecommendationItemContent reads the product at the index from items and the list model
 * from holder. It draws a TitledItem at the see-all position and a RecommendationItem everywhere
 * else, both animated through the grid item scope and padded by itemPadding(index).
 * RecommendationRowItemContent draws a RecommendationCard for the product at the index, using the
 * row title.
 */
package app.metro.digital.leto.metro_android.components.recommendations.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import app.metro.digital.leto.metro_android.components.recommendations.state.RecommendationListUi

import unnamed.ProductUi
import unnamed.RecommendationEvents
import unnamed.RecommendationItem
import unnamed.Resource
import unnamed.TitledItem
import unnamed.metroDimens
import unnamed.isSeeAllPosition
import unnamed.itemPadding

/** Renders the item at an index of the recommendation grid. */
class RecommendationItemContent(
    private val items: List<*>,
    private val holder: Resource.Success<*>,
    private val events: RecommendationEvents
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int
    ) {
        val productActions = events.productActions
        // These casts are not checked at compile time: holder must carry a RecommendationListUi
        // and the entry at index must be a ProductUi, otherwise a ClassCastException is thrown
        // during composition.
        val data = holder.data as RecommendationListUi
        val product = items[index] as ProductUi
        val title = data.title.getAsString(LocalContext.current)

        if (isSeeAllPosition(data, index)) {
            TitledItem(
                title,
                product,
                productActions,
                with(itemScope) { Modifier.animateItem() }
                    .padding(itemPadding(index))
            )
        } else {
            // The value of the spacerX4 dimension is passed on as the item's weight.
            val paddingBottom = metroDimens().spacerX4.value
            RecommendationItem(
                modifier = with(itemScope) { Modifier.animateItem() }
                    .padding(itemPadding(index)),
                title = title,
                item = product,
                actions = productActions,
                weight = paddingBottom
            )
        }
    }
}

/**
 * The row variant (a LazyRow of product cards): draws the card at an index and passes the row
 * title to every product action.
 */
class RecommendationRowItemContent(
    private val items: List<ProductUi>,
    private val style: RecommendationEvents,
    private val title: String,
) {
    @Composable
    operator fun invoke(index: Int) {
        val product = items[index]
        RecommendationCard(title, product, style.productActions)
    }
}
