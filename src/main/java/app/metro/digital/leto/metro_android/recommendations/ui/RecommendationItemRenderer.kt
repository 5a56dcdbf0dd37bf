/*
 * Draws one recommendation in an indexed lazy list, choosing either a show-all card or a regular
 * product card. The product comes from items by index, while the title, loading flag, show-all
 * flag and product count come from the loaded UI state. Items and that state's products list must
 * therefore share indices.
 */
package app.metro.digital.leto.metro_android.recommendations.ui

import K.ItemScope

import S6.Resource

import Tg.RecommendationProduct

import Wh.FittedShowAllProductCard
import Wh.ProductCard
import Wh.RecommendationsStyle
import Wh.recommendationItemPadding

import Yt.ItemsIndexedContent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationListUi

import java.util.ArrayList

import sl.AppSpacing

internal class RecommendationItemRenderer(
    private val items: ArrayList<RecommendationProduct>,
    private val uiHolder: Resource.Success<RecommendationListUi>,
    private val style: RecommendationsStyle
) : ItemsIndexedContent {

    @Composable
    override fun invoke(itemScope: ItemScope, index: Int) {

        val product = items[index] as RecommendationProduct

        val recommendationListUi = uiHolder.data

        // The title is resolved with the current Context and serves as either the show-all card's
        // title or the product card's analytics identifier.
        val analyticsIdentifier = recommendationListUi.title.getAsString(LocalContext.current)
        val products = recommendationListUi.products

        // The "show all" card takes the place of one of the last two items
        val isOneOfLastTwo = index == products.lastIndex || index == products.lastIndex - 1

        // With 8 products, lastIndex is 7, so indices 6 and 7 get the show-all card once loading
        // has ended and show-all is enabled; with 5 products, no index does.
        if (!recommendationListUi.isLoading && recommendationListUi.showAllEnabled && products.size >= 6 && isOneOfLastTwo) {
            FittedShowAllProductCard(
                modifier = ItemScope.animateItem(itemScope, Modifier.padding(recommendationItemPadding(index))),
                title = analyticsIdentifier,
                product = product,
                style = style.cardStyle
            )
        } else {
            ProductCard(
                modifier = ItemScope.animateItem(itemScope, Modifier.padding(recommendationItemPadding(index))),
                analyticsIdentifier = analyticsIdentifier,
                product = product,
                style = style.cardStyle,
                horizontalPadding = AppSpacing.current.xs2,
            )
        }
    }
}
