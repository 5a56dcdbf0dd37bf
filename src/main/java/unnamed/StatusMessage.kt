/*
 * Renders an order status as a small rounded badge with a text label. DisplayWidget resolves the
 * status text and picks a background color and an optional leading icon from the status kind. It
 * hands these to DisplayStandard, which draws the row. A Delivering status that carries tooltip
 * text also gets a trailing info icon wrapped in a tooltip.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.metro.ds.tooltip.MetroTooltip

import www.metro.com.R

/**
 * Branches are checked in order, so a Delivering status with tooltip text matches before the kind
 * checks. A status that matches no branch draws nothing.
 */
@Composable
fun DisplayWidget(
    modifier: Modifier = Modifier,
    status: OrderUiStatus,
) {
    // A null resolved text falls back to an empty label, so the badge still renders.
    val text = resolveText(status.text) ?: ""

    val tooltipText = (status as? OrderUiStatus.Delivering)?.tooltipText
    when {
        tooltipText != null -> DisplayStandard(
            backgroundColor = MetroTheme.colors.backgroundPrimary,
            modifier = modifier,
            text = text,
            tooltipText = resolveText(tooltipText),
        )
        status is OrderUiStatus.ProgressStatus -> DisplayStandard(MetroTheme.colors.backgroundPrimary, modifier, text = text)
        status is OrderUiStatus.ShippedStatus -> DisplayStandard(MetroTheme.colors.backgroundSecondary, modifier, text = text)
        // Only terminal statuses get the cross icon in front of the text.
        status is OrderUiStatus.TerminalStatus -> DisplayStandard(MetroTheme.colors.backgroundSecondary, modifier, R.drawable.ic_ds_x_16, text)
    }
}

@Composable
private fun DisplayStandard(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    statusIcon: Int? = null,
    text: String,
    tooltipText: String? = null,
) {
    // Clipping before the background keeps the fill inside the 2dp rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(color = backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (statusIcon != null) {
            Icon(
                imageVector = ImageVector.vectorResource(statusIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = MetroTheme.colors.iconContrast
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = 4.dp,
                    vertical = 2.dp
                ),
            color = MetroTheme.colors.textContrast,
            style = MetroTheme.typography.labelMedium
        )
        // The info icon serves as the tooltip's anchor, so without tooltip text no icon is drawn.
        if (tooltipText != null) {
            MetroTooltip(
                tooltipText,
                MetroTooltip.Style.PRIMARY,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_ds_info_16),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = MetroTheme.colors.iconContrast
                )
            }
        }
    }
}
