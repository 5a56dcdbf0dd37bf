/*
 * Draws the top-up card on the order details screen. A rounded box in the theme's background
 * colour holds a row with the state's title and a cart image, and a full-width button is laid over
 * the box's bottom edge. The state's top-up mode flag picks both the button's label and its style,
 * and taps go straight to onClick.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.ds.button.compose.MetroButton

import www.metro.com.R

@Composable
internal fun OrderDetailsActionButton(
    modifier: Modifier = Modifier,
    state: OrderDetailsUiState.TopUpInfo,
    onClick: () -> Unit
) {
    val topText = state.title
    // Despite its local name, this flag only chooses the button's label and style below, and
    // nothing here shows progress.
    val isLoading = state.isTopUpMode
    val colors = LocalColor.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.background,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box stacks its children, so the button drawn after the row lies over the row's lower
        // part. The row's minimum height of 116 dp sets the card's height unless a longer title
        // makes it taller.
        Row(
            modifier = Modifier
                .heightIn(min = 116.dp)
                .align(Alignment.CenterEnd)
        ) {
            // weight(1f) gives the title all the width the image leaves free. A long title is cut
            // after two lines with an ellipsis.
            Text(
                text = topText.resolve(),
                modifier = Modifier
                    .weight(1.0f)
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        bottom = 12.dp
                    ),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.subtitle
            )

            // The image is decorative, so contentDescription is null and screen readers skip it.
            Image(
                painter = painterResource(id = R.drawable.img_cart),
                contentDescription = null
            )
        }

        // With top-up mode on, the button reads exit_top_up_mode in OUTLINE_WARNING style; with it
        // off, it reads add_products_to_order in PRIMARY style.
        MetroButton(
            text = if (isLoading) {
                stringResource(R.string.exit_top_up_mode)
            } else {
                stringResource(R.string.add_products_to_order)
            },
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
                .background(color = colors.background),
            style = if (isLoading) {
                MetroButton.Style.OUTLINE_WARNING
            } else {
                MetroButton.Style.PRIMARY
            },
            size = MetroButton.Size.MEDIUM
        )
    }
}
