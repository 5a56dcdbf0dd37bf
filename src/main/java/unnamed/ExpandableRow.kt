/*
 * Draws a tappable card row with a leading icon in a 40dp circle, a one-line title over a
 * subtitle, and a trailing chevron. The row keeps no state of its own. isExpanded decides the
 * corner shape, the padding and the chevron. A tap reports onCollapse or onExpand, and the caller
 * must pass a new isExpanded for the row to change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import www.metro.com.R

@Composable
fun expandableRow(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    icon: Int
) {
    // When expanded, only the top corners are rounded, so the bottom edge of the card is square.
    val shape = if (isExpanded) {
        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    } else {
        RoundedCornerShape(8.dp)
    }

    // Both variants use 16dp on top and 12dp at the sides. Only the bottom differs: 12dp when
    // expanded against 16dp when collapsed.
    val paddingValues = if (isExpanded) {
        PaddingValues(top = 16.dp, start = 12.dp, end = 12.dp, bottom = 12.dp)
    } else {
        PaddingValues(horizontal = 12.dp, vertical = 16.dp)
    }

    Row(
        modifier = modifier
            .clip(shape)
            .background(color = AppColors.current.cardBackground)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false)
            ) {
                // isExpanded is read from the current composition, so each tap asks for the
                // opposite of the state on screen. Two taps before recomposition both call the
                // same callback.
                if (isExpanded) {
                    onCollapse()
                } else {
                    onExpand()
                }
            }
            .padding(paddingValues),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // propagateMinConstraints passes the Box's 40dp minimum to the Icon. Its circle background
        // therefore fills 40dp, and the 8dp padding leaves 24dp for the painter.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .background(color = AppColors.current.iconBackground, shape = CircleShape)
                    .padding(8.dp),
                tint = AppColors.current.iconTint
            )
        }

        // weight(1f) gives the text column all width left after the 40dp icon box, the 24dp
        // chevron and the two 12dp gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The title is cut to one line with an ellipsis. The subtitle below has no maxLines,
            // so it can wrap and make the row taller.
            Text(
                text = primaryText,
                style = ComposeLocals.current.titleStyle,
                color = AppColors.current.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = secondaryText,
                style = ComposeLocals.current.subtitleStyle,
                color = AppColors.current.textSecondary
            )
        }

        Icon(
            painter = if (isExpanded) {
                painterResource(id = R.drawable.ic_ds_chevron_down_24)
            } else {
                painterResource(id = R.drawable.ic_ds_chevron_up_24)
            },
            contentDescription = null,
            tint = AppColors.current.textPrimary,
            modifier = Modifier.size(24.dp)
        )
    }
}
