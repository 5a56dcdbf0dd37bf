/*
 * Renders a product details block in Compose, with all items in one column spaced 8 dp apart. When
 * the state is Resource.Data it shows the product content, and for any other state it shows
 * shimmering placeholder bars. The content path shows a pickup badge only for VAT products, then
 * an action button whose visibility changes are reported through sendAudienceEvent, then the
 * formatted article number.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.kt.presentation.utils.VisibilityTracker
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState

import www.metro.com.R

@Composable
private fun PickupBadge(
    productReviewState: ProductDetailsUiState.ProductReviewState,
    sendAudienceEvent: (Boolean) -> Unit
) {
    // The uppercased pickup label appears only when isVatProduct is true; the button and the
    // article are shown either way.
    if (productReviewState.isVatProduct) {
        ProductBadge(
            stringResource(id = R.string.pickup).uppercase(),
            AppColors.current.badgeColor,
            AppColors.current.textColor,
        )
    }
    ActionButton(
        buttonText = productReviewState.unavailableButtonText,
        sendAudienceEvent = sendAudienceEvent
    )
    FormattedArticle(productReviewState.article)
}

@Composable
private fun FormattedArticle(
    article: Int
) {
    // The article number is passed as the format argument of the formatted_article string
    // resource.
    val formattedArt = stringResource(R.string.formatted_article, article)

    Text(
        text = formattedArt,
        style = AppTypography.current.UART_Roman_Regular_14,
        color = AppColors.current.textColor,
    )
}

@Composable
private fun ActionButton(
    buttonText: String,
    sendAudienceEvent: (Boolean) -> Unit
) {
    // Reports visibility changes of the button through sendAudienceEvent
    VisibilityTracker(
        onVisibilityChanged = sendAudienceEvent,
        trackOnce = false,
    ) {
        Text(text = buttonText)
    }
}

/**
 * Draws two full-width 16 dp bars, then a 48 by 12 dp bar 6 dp lower.
 */
@Composable
private fun Placeholder() {
    coloredBox(Modifier.fillMaxWidth().height(16.dp))
    coloredBox(Modifier.fillMaxWidth().height(16.dp))
    coloredBox(
        Modifier
            .padding(top = 6.dp)
            .width(48.dp)
            .height(12.dp)
    )
}

@Composable
private fun coloredBox(modifier: Modifier) {
    // The caller's width and height come before size(8.dp) and constrain it, so each bar keeps the
    // size its caller gave it; shimmer comes before the placeholder background.
    Box(
        modifier = modifier
            .shimmer()
            .size(8.dp)
            .background(color = AppColors.current.placeholderColor)
    )
}

@Composable
internal fun ProductDetailsContent(
    modifier: Modifier = Modifier,
    state: Resource<ProductDetailsUiState.ProductReviewState>,
    sendAudienceEvent: (Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only Resource.Data has a value to show; every other Resource state falls to the
        // placeholder.
        when (state) {
            is Resource.Data -> {
                PickupBadge(state.value, sendAudienceEvent)
            }

            else -> Placeholder()
        }
    }
}
