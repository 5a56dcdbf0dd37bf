/*
 * Lays out a product screen as a start-aligned column of product details, review summary, a
 * conditional section and availability, spaced by Dimens4.dp8. The one product resource feeds the
 * details, the conditional section and availability, while reviews arrive as a separate resource.
 * Every click callback is passed straight through to the child that raises it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState

@Composable
fun ReviewsScreen(
    modifier: Modifier,
    productState: Resource2<ProductDetailsUiState.ProductReviewState>,
    reviews: Resource2<ProductDetailsUiState.ProductDetailsInfo>,
    onProductClick: (String?) -> Unit,
    onLeaveFeedbackClick: (String?) -> Unit,
    onAllReviewsClick: (String?) -> Unit,
    onTagClick: () -> Unit,
    onAvailabilityClick: () -> Unit,
    onNotifyArrivalClick: () -> Unit,
    onRetryClick: () -> Unit,
    onTradeCentersClick: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens4.dp8),
        horizontalAlignment = Alignment.Start) {
        ProductDetailsContent(resource = productState, onProductClick = onProductClick)
        ReviewsContent(resource = reviews, onLeaveFeedbackClick = onLeaveFeedbackClick, onAllReviewsClick = onAllReviewsClick, onTagClick = onTagClick)
        ConditionalContent(
            modifier = Modifier.padding(top = Dimens4.dp8).fillMaxWidth(),
            // Loaded product is mapped to its flag; loading and error states pass through unchanged
            resource = when (productState) {
                is Resource2.Loading -> productState
                is Resource2.Data ->
                    try {
                        // Reading the condition inside the try turns any exception thrown there
                        // into an Error with the same timestamp, so the conditional section shows
                        // its error state instead of the failure escaping composition.
                        Resource2.Data(productState.timestamp, productState.data.condition)
                    } catch (e: Throwable) {
                        Resource2.Error(productState.timestamp, e)
                    }
                is Resource2.Error -> productState
            },
            onRetryClick = onRetryClick
        )
        // Availability receives the whole product resource, not a mapped value, and gets the same
        // top padding as the conditional section.
        ProductAvailability(modifier = Modifier.padding(top = Dimens4.dp8), state = productState, onAvailabilityClick = onAvailabilityClick, onNotifyArrivalClick = onNotifyArrivalClick, onTradeCentersClick = onTradeCentersClick)
    }
}
