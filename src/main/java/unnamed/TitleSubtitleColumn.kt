/*
 * Shows a product price in a column, with the old price crossed out above it when there is one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

@Composable
fun TitleSubtitleColumn(discountPrice: DiscountPriceUi, modifier: Modifier) {
    Column(modifier = modifier) {
        // The old price line is left out entirely when oldPrice is null.
        discountPrice.oldPrice?.let {
            PriceText(
                price = it,
                style = MaterialThemeProvider.current.strikeStyle,
                color = AppColors.current.secondary,
                secondaryStyle = MaterialThemeProvider.current.strikeSecondaryStyle,
                isCrossedOut = true,
            )
        }
        // The current price is always shown at 24 sp, in the accent colour when isHighlighted is
        // set and the primary colour otherwise.
        PriceText(
            price = discountPrice.price,
            style = MaterialThemeProvider.current.priceStyle.copy(fontSize = 24.sp),
            color = if (discountPrice.isHighlighted) AppColors.current.accent else AppColors.current.primary,
            secondaryStyle = MaterialThemeProvider.current.priceSecondaryStyle.copy(fontSize = 16.sp),
        )
    }
}
