/*
 * Checkout card with a receipt-time heading, followed by either a warning when no delivery
 * intervals exist or the interval list plus a change button. Content branches on the
 * DeliveryIntervals state. Each interval row passes its own item to onIntervalClick, and the
 * button calls onChangeClick. WarningNotification renders the empty-state warning from fixed title
 * and message text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem
import app.metro.ds.button.compose.MetroButton
import app.metro.ds.inlinenotification.compose.InlineNotification

import www.metro.com.R

@Composable
fun Content(
    modifier: Modifier,
    deliveryIntervals : CheckoutUiState.DeliveryIntervals,
    onChangeClick: () -> Unit,
    onIntervalClick: (TimeIntervalItem) -> Unit
) {
    // Clip comes before background so the light fill stays inside the 8dp rounded corners. Padding
    // comes last so it insets the children rather than the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = AppColors.current.baseLight
            )
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The heading's extra 8dp bottom padding adds to the Column's 8dp spacing, giving 16dp
        // before the first row.
        Text(
            text = stringResource(R.string.checkout_receipt_time),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MetroTypography.default,
            color = AppColors.current.baseBlack,
        )
        when(deliveryIntervals) {
            is CheckoutUiState.DeliveryIntervals.NoAvailableIntervals -> {
                WarningNotification(
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            is CheckoutUiState.DeliveryIntervals.Intervals -> {
                // Each row's lambda captures its own interval, so a click reports that exact item.
                // Each row also adds 8dp bottom padding on top of the column spacing.
                deliveryIntervals.intervals.forEach { interval ->
                    unnamed.TimeIntervalItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        data = interval,
                        onClick = { onIntervalClick(interval) }
                    )

                }

                DefaultButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.checkout_change_interval),
                    onClick = onChangeClick,
                    style = MetroButton.Style.PRIMARY,
                    size = MetroButton.Size.MEDIUM,
                )
            }
        }
    }
}

@Composable
fun WarningNotification(modifier: Modifier) {
    InlineNotification(
        modifier = modifier,
        style = InlineNotification.Style.WARNING,
        titleSlot = { Text(WarningNotificationContent.title) },
        messageSlot = { Text(WarningNotificationContent.message) },
    )
}
