/*
 * Draws the header of an order details screen in Compose: a status row, then optional labeled rows
 * for the order number and receive number. Each number row has a copy icon that sends its value to
 * the caller's onCopy. The rows are stacked with 8dp between them, and text style and colors are
 * read from MaterialThemeProvider.current and AppColors.current.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.core.Text as UiText
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

import www.metro.com.R

@Composable
internal fun OrderDetails(
    modifier: Modifier,
    state: OrderDetailsUiState.Header,
    onCopy: (String) -> Unit
) {
    val status = state.status
    val orderNumber = state.number
    val receiveNumber = state.receiveNumber
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OrderStatusRow(status)
        // isNotBlank hides the row for "" or whitespace-only numbers, so the header can show the
        // status row alone.
        if (orderNumber.isNotBlank()) {
            LabeledCopyRow(
                stringResource(R.string.order_details_order_number),
                orderNumber,
                onCopy
            )
        }
        if (receiveNumber.isNotBlank()) {
            LabeledCopyRow(
                stringResource(R.string.order_details_receive_number),
                receiveNumber,
                onCopy
            )
        }
    }
}

/**
 * The label uses the label color and the value uses the content color, separated by 4dp.
 */
@Composable
fun LabeledCopyRow(
    label: String,
    value: String,
    onCopy: (String) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = label,
            style = MaterialThemeProvider.current.body,
            color = AppColors.current.labelColor
        )
        // Only the value is held to one ellipsized line; the label can wrap.
        Text(
            text = value,
            style = MaterialThemeProvider.current.body,
            color = AppColors.current.contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // remember is keyed on onCopy and value, so the click lambda is rebuilt only when one of
        // them changes. A click passes the full value even when the shown text is cut off. The
        // 16dp padding sits inside the clickable, which widens the tap area, and the ripple is
        // unbounded. contentDescription is null, so accessibility services get no spoken label for
        // the button.
        Icon(
            painter = painterResource(R.drawable.ic_ds_copy_24),
            modifier = Modifier
                .padding(16.dp)
                .clickable(
                    interactionSource = null,
                    indication = ripple(bounded = false),
                    role = Role.Button,
                    onClick = remember(onCopy, value) { { onCopy(value) } }
                ),
            contentDescription = null,
            tint = AppColors.current.contentColor
        )
    }
}

@Composable
fun OrderStatusRow(status: UiText) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(R.string.order_details_order_status),
            style = MaterialThemeProvider.current.body,
            color = AppColors.current.labelColor
        )
        // status is a UiText, so it goes through resolveText to become a displayable string.
        Text(
            text = resolveText(status),
            style = MaterialThemeProvider.current.body,
            color = AppColors.current.contentColor
        )
    }
}
