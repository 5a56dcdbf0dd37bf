/*
 * Lays out the product details screen as a column padded by the given padding values. The column
 * holds a two-column lazy grid above a footer. The grid's content is built from productDetails,
 * recommendationsState and navigator, and gridState holds its scroll position. The footer is
 * animated in and out with AnimatedVisibility, based on whether productDetails.footer is non-null.
 * When the recommendations are a grid whose resource reports loading, a full-size loading overlay
 * is emitted after the column, so it is drawn above it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.d
import androidx.compose.animation.e
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState

public class ProductDetailsColumn(
    val productDetails: ProductDetailsUiState,
    val gridState: LazyGridState,
    val recommendationsState: ProductDetailsActions,
    val navigator: MutableBooleanState,
) {
    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // weight(1f) gives the grid only the height the footer leaves, so a visible footer
            // stays on screen below the scrolling grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = productDetailsGridContent(productDetails, recommendationsState, navigator),
            )
            AnimatedVisibility(
                visible = productDetails.footer != null,
                enter = d { it },
                exit = e { it },
            ) {
                ProductDetailsFooter(productDetails, recommendationsState)
            }
        }
        if (productDetails.recommendations is RecommendationUi.RecommendationGridUi) {
            val recommendationList = (productDetails.recommendations as RecommendationUi.RecommendationGridUi)
                .recommendationsResource
                .handleOutcomeValue()
            // The comparison with true makes a null isLoading count as not loading, and a null
            // list means no overlay.
            val isLoading = recommendationList != null && recommendationList.isLoading == true
            if (isLoading) {
                ComposeOverlays.loadingOverlay(Modifier.fillMaxSize())
            }
        }
    }
}
