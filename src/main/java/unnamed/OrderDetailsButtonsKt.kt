/*
 * Draws the order-details footer as a white, padded column whose buttons depend on the footer's
 * ButtonsBlockState. OrderFooter picks a cancel, repeat or to-main-screen button. After any branch
 * other than ONLY_TO_MAIN_SCREEN, it appends the contact-support text link. Each button forwards
 * its click to one lambda of OrderDetailsFooterActions, and the composables keep no state of their
 * own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderFooterState.ButtonsBlockState
import app.metro.ds.button.compose.MetroButton

import www.metro.com.R

@Composable
fun ContactSupportButton(
    modifier: Modifier = Modifier,
    onContactSupportClick: () -> Unit,
) {
    // Padding comes before clickable, so the 24dp side insets lie outside the tap area.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickable(onClick = onContactSupportClick),

        text = StringResources.stringResource(
            R.string.order_bottom_button_contact_support,
        ),
        color = MetroTheme.colors.cornflower,
        textAlign = TextAlign.Center,
        style = MetroTheme.typography.s3,
    )
}

@Composable
fun OrderFooter(
    state: OrderDetailsUiState.OrderFooterState?,
    onOrderDetailsFooterAction: OrderDetailsActions.OrderDetailsFooterActions,
    modifier: Modifier = Modifier,
) {
    // A null state or a null buttonsBlock draws nothing, not even the empty column. Below this
    // line, state is smart-cast to non-null.
    val buttonsBlockState = state?.buttonsBlock ?: return

    // Background is applied before padding, so white also fills the 16dp and 12dp insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MetroTheme.colors.white100)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each branch emits at most one primary button, and the support link is added after the
        // when.
        when (buttonsBlockState) {
            ButtonsBlockState.CANCEL -> {
                CancelOrderButton(
                    onCancelAction = onOrderDetailsFooterAction.onCancelOrderClick,
                )
            }

            ButtonsBlockState.REPEAT_PURCHASE -> {
                RepeatOrderButton(
                    isRepeatPurchase = false,
                    isEnabled = state.isLoading,
                    onRepeatOrderClick = onOrderDetailsFooterAction.onRepeatOrderClick,
                )
            }

            ButtonsBlockState.REPEAT -> {
                RepeatOrderButton(
                    isRepeatPurchase = true,
                    isEnabled = state.isLoading,
                    onRepeatOrderClick = onOrderDetailsFooterAction.onRepeatOrderClick,
                )
            }

            // Column is inline, so the return below leaves OrderFooter itself and skips
            // ContactSupportButton.
            ButtonsBlockState.ONLY_TO_MAIN_SCREEN -> {
                ToMainScreenButton(
                    onToMainScreenActionClickAction = onOrderDetailsFooterAction.onMainScreenActionClick,
                )
                // Only the main screen button is shown in this state.
                return
            }

            // No button is drawn here; only the support link after the when remains.
            ButtonsBlockState.ONLY_CONTACT_SUPPORT -> Unit
        }

        // Drawn last, below whichever button was emitted, with 12dp spacing from the column
        // arrangement.
        ContactSupportButton(
            onContactSupportClick = onOrderDetailsFooterAction.onContactSupportClick,
        )
    }
}

/**
 * Full-width, large primary button whose label is chosen by isRepeatPurchase; a click goes
 * straight to onRepeatOrderClick.
 */
@Composable
fun RepeatOrderButton(
    isRepeatPurchase: Boolean,
    isEnabled: Boolean,
    onRepeatOrderClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MetroButton(
        modifier = modifier.fillMaxWidth(),
        style = MetroButton.Style.PRIMARY,
        size = MetroButton.Size.LARGE,
        text = StringResources.stringResource(
            if (isRepeatPurchase) R.string.order_bottom_button_repeat_order
            else R.string.order_bottom_button_repeat_purchase
        ),
        isLoading = isEnabled,
        onClick = onRepeatOrderClick,
    )
}

/**
 * Same full-width, large primary style as RepeatOrderButton, but with a fixed label and no loading
 * argument.
 */
@Composable
fun ToMainScreenButton(
    modifier: Modifier = Modifier,
    onToMainScreenActionClickAction: () -> Unit,
) {
    MetroButton(
        modifier = modifier.fillMaxWidth(),
        style = MetroButton.Style.PRIMARY,
        size = MetroButton.Size.LARGE,
        text = StringResources.stringResource(
            R.string.orders_details_to_main_screen_button,
        ),
        onClick = onToMainScreenActionClickAction,
    )
}
