/*
 * Renders a full-width banner for adding products to an active order: a title, then a line with
 * the top-up date followed by its price in the accent color, a 16 dp gap, and a full-width button
 * that forwards clicks to onClick. The caller's modifier applies to the outer column. Colors and
 * text styles come from appColors and appTypography.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import www.metro.com.R

@Composable
internal fun AddProductsBanner(
    modifier: Modifier,
    orderTopUp: OrderTopUp,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.add_products_to_active_order),
            style = appTypography().title,
        )

        // Price part of the line is highlighted with the accent color
        val accentColor = appColors().accent
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = remember(orderTopUp) {
                buildAnnotatedString {
                    append(orderTopUp.date)
                    append(' ')
                    withStyle(SpanStyle(color = accentColor)) {
                        append(orderTopUp.price)
                    }
                }
            },
            style = appTypography().body.copy(color = appColors().textSecondary),
        )

        Spacer(Modifier.height(16.dp))

        LabeledButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.order_top_up_add_product_action),
            onClick = onClick,
        )
    }
}
