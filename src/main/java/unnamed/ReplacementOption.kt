/*
 * Draws a tappable rounded card with a heading, then a row holding a box icon, the option's
 * description and a chevron. Tapping anywhere on the card calls onClick. The caller's modifier
 * comes first in the chain, so its size and placement apply outside the card's own styling.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption

import www.metro.com.R

@Composable
fun ReplacementOption(
    option: CheckoutReplacementOption,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // 8dp rounded corners. padding comes after clickable, so the padded edge is also tappable.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.current.cardBackground)
            .clickable(interactionSource = null, indication = ripple(), onClick = onClick)
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignments.TOP
    ) {
        Text(
            text = stringResource(R.string.product_replacements),
            color = AppColors.current.secondaryContent,
            style = MaterialThemeProvider.current.heading
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignments.CENTER_HORIZONTALLY
        ) {
            // This decorative icon has no content description and is drawn at 40dp. The shaped
            // background fills the full size, and the 8dp padding leaves a 24dp area for the
            // glyph.
            Icon(
                painter = painterResource(R.drawable.ic_ds_box_24),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(AppColors.current.iconBackground, AppShapes.iconContainer)
                    .padding(8.dp),
                tint = AppColors.current.iconTint
            )

            // weight(1f) gives the text all the row width left after both icons, and text longer
            // than two lines ends in an ellipsis.
            Text(
                text = option.description,
                modifier = Modifier.weight(1f),
                color = AppColors.current.primaryContent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialThemeProvider.current.body,
            )

            // The 24dp start padding adds to the row's 12dp spacing, giving 36dp before the
            // chevron.
            Icon(
                painter = painterResource(R.drawable.ic_ds_chevron_right_16),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = 24.dp,
                ),
                tint = AppColors.current.secondaryContent
            )
        }
    }
}
