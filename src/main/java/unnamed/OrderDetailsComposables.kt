/*
 * Draws the order details card with Compose. DetailsSection lays out one InfoItemRow per
 * OrderDetailsInfoItem, with thin dividers between them. Each row shows a title and a value, and
 * its valueType picks the extra icons and the value colour. Every Text is turned into a string by
 * resolveText through the current LocalContext. The showPriceInfo callback is passed down
 * unchanged and is only wired to the ExtraWeight help icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

import www.metro.com.R

/** A text of the screen's state as the user reads it. */
@Composable
internal fun resolveText(text: Text): String = text.getAsString(LocalContext.current)

/**
 * Wraps all rows in one 8dp-rounded card that uses the cardBackground colour and 8dp of horizontal
 * inner padding.
 */
@Composable
internal fun DetailsSection(
    modifier: Modifier,
    details: List<OrderDetailsUiState.OrderDetailsInfoItem>,
    showPriceInfo: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppColors.current.cardBackground,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        ) {
            // Rows keep the order of details; an empty list draws an empty card.
            details.forEachIndexed { index, orderDetailsItem ->
                InfoItemRow(
                    modifier = Modifier.fillMaxWidth(),
                    item = orderDetailsItem,
                    showPriceInfo = showPriceInfo
                )
                // A divider goes after every row except the last one. For example, three items
                // draw three rows and two dividers.
                val isLast = index == details.lastIndex
                if (!isLast) {
                    // A full-width divider that is 1dp tall and painted in a fixed light colour.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(1.dp))
                            .background(Color(0xFFF2F4F7))
                            .height(1.dp)
                    )
                }
            }
        }
    }
}

/**
 * Title and value are both aligned by baseline; extra icons depend on item.valueType.
 */
@Composable
internal fun InfoItemRow(
    modifier: Modifier,
    item: OrderDetailsUiState.OrderDetailsInfoItem,
    showPriceInfo: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        MaterialText(
            text = resolveText(item.title),
            modifier = Modifier.alignByBaseline(),
            color = AppColors.current.textPrimary,
            style = MaterialThemeProvider.current.body,
        )
        // Only ExtraWeight rows get the question icon, and tapping it calls showPriceInfo. No
        // other row offers that action.
        if (item.valueType == OrderDetailsUiState.OrderDetailsInfoItem.ValueType.ExtraWeight) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ds_question_v2_16),
                contentDescription = null,
                modifier = Modifier
                    .padding(2.dp)
                    .size(16.dp)
                    .clickable(onClick = showPriceInfo),
                tint = AppColors.current.iconTint,
            )
        }
        // Weight 1f makes this gap take all leftover width, pushing the value to the row's end.
        Spacer(Modifier.weight(1f).padding(2.dp))
        // Only Surge rows get the flash icon before the value, tinted with the same surge colour
        // as the value text.
        if (item.valueType == OrderDetailsUiState.OrderDetailsInfoItem.ValueType.Surge) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ds_flash_16),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp)
                    .alignByBaseline(),
                tint = AppColors.current.surge,
            )
        }
        MaterialText(
            text = resolveText(item.value),
            modifier = Modifier.alignByBaseline(),
            color = when(item.valueType) {
                OrderDetailsUiState.OrderDetailsInfoItem.ValueType.Default -> AppColors.current.textPrimary
                OrderDetailsUiState.OrderDetailsInfoItem.ValueType.ExtraWeight -> AppColors.current.textPrimary
                OrderDetailsUiState.OrderDetailsInfoItem.ValueType.Discount -> AppColors.current.discount
                OrderDetailsUiState.OrderDetailsInfoItem.ValueType.Surge -> AppColors.current.surge
            },
            style = MaterialThemeProvider.current.body,
        )
    }
}

/**
 * Draws one Text with the same colour and body style as the row titles.
 */
@Composable
fun PlainText(modifier: Modifier, text: Text) {
    MaterialText(
        text = resolveText(text),
        modifier = modifier,
        color = AppColors.current.textPrimary,
        style = MaterialThemeProvider.current.body,
    )
}
