package app.metro.digital.leto.metro_android.components.recommendations.ui

import androidx.compose.runtime.Composable
import unnamed.Product
import unnamed.RecommendationsActions

/**
 * Draws the card at an index and passes the row title to every product action.
 */
class RecommendationItemContent(
    private val items: List<Product>,
    private val style: RecommendationsActions,
    private val title: String,
) {
    @Composable
    operator fun invoke(index: Int) {
        val product = items[index]
        RecommendationCard(title, product, style.productActions)
    }
}
