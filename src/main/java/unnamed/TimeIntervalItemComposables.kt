/*
 * Draws a tappable time-interval card whose colors follow the item's Default, Unselected or
 * Selected state, with an optional badge over its top edge. TimeIntervalItemContent places
 * TimeIntervalLabel first in a Box and measures it through onSizeChanged. It keeps that height in
 * remembered state, and the card is then pushed down by half of it. The first frame uses a height
 * of zero, so the card shifts once the badge has been measured. The top row shows the title and
 * subtitle, with a flash icon and accent color for fast intervals, and an optional description
 * line sits below.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem
import www.metro.com.R

@Composable
public fun TimeIntervalLabel(modifier: Modifier, label: TimeIntervalItem.Label) {
    val labelBackground: Color
    // Both values are assigned once in each branch of the when below. Because the when has no
    // else, it must cover every Label case for these to compile.
    @StringRes val labelTextRes: Int

    when (label) {
        TimeIntervalItem.Label.NearestDelivery -> {
            labelBackground = AppColors.current.accent
            labelTextRes = R.string.checkout_interval_label_nearest
        }

        TimeIntervalItem.Label.OptimalDelivery -> {
            labelBackground = AppColors.current.optimalLabelBackground
            labelTextRes = R.string.checkout_interval_label_optimal_delivery
        }

        TimeIntervalItem.Label.FreeDelivery -> {
            labelBackground = AppColors.current.freeLabelBackground
            labelTextRes = R.string.checkout_interval_label_free_delivery
        }
    }

    // Background comes before padding, so the colored box also spans the padding. The fixed 20dp
    // height is the measurement the card's offset is derived from.
    Text(
        text = stringResource(labelTextRes),
        modifier = modifier
            .height(20.dp)
            .background(labelBackground)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppColors.current.lightSurface,
        maxLines = 1,
        style = MaterialThemeProvider.current.labelStyle,
    )
}

@Composable
public fun TimeIntervalItemContent(
    modifier: Modifier,
    item: TimeIntervalItem,
    onClick: () -> Unit,
) {
    // Default and Selected share one background, and only Unselected uses lightSurface; the border
    // below is what tells all three states apart.
    val backgroundColor: Color = when (item.state) {
        TimeIntervalItem.State.Default -> AppColors.current.itemBackground
        TimeIntervalItem.State.Unselected -> AppColors.current.lightSurface
        TimeIntervalItem.State.Selected -> AppColors.current.itemBackground
    }
    val borderColor: Color = when (item.state) {
        TimeIntervalItem.State.Default -> AppColors.current.defaultBorder
        TimeIntervalItem.State.Unselected -> AppColors.current.unselectedBorder
        TimeIntervalItem.State.Selected -> AppColors.current.selectedBorder
    }
    // One shape feeds both clip and border, so background, ripple and outline share the same 8dp
    // corners. The top offset is applied before clip, so the space above the card stays
    // transparent and outside the tap area, while the 12dp inner padding lies inside it.
    val shape = RoundedCornerShape(8.dp)

    // In case of available label,
    // We render 2 components: Label and Content positioned vertically on top of each other.
    // The Content component is displaced downward by half the Label component height.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        val density = LocalDensity.current
        // Stays at 0dp when item.label is null, so the card then has no top offset.
        var labelHeight by remember { mutableStateOf(0.dp) }
        // zIndex(1f) keeps the badge above the card, which is the later child in the Box and would
        // otherwise be drawn over it. For example, onSizeChanged reports pixels, so 40px at
        // density 2 becomes 20dp, which gives the card 10dp of top padding and leaves the badge's
        // lower half over the card's border.
        item.label?.run {
            TimeIntervalLabel(
                modifier = Modifier
                .padding(horizontal = 8.dp)
                .zIndex(1f)
                .onSizeChanged { labelHeight = with(density) { it.height.toDp() } },
                label = this)
        }
        // Content component
        Column(
            modifier = Modifier
                .padding(top = labelHeight / 2)
                .clip(shape)
                .background(backgroundColor)
                .border(1.dp, borderColor, shape)
                .clickable(
                    interactionSource = null,
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Top line
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width left after the subtitle, so a long
                // title is cut with an ellipsis while the subtitle stays whole.
                Text(
                    text = item.title,
                    modifier = Modifier
                        .weight(1f),
                    color = AppColors.current.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialThemeProvider.current.bodyStyle,
                )
                // For fast intervals the subtitle switches to the accent color and is preceded by
                // a 16dp flash icon and a 4dp gap. The icon has no content description.
                if (item.isFast) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ds_flash_16),
                        contentDescription = null,
                        modifier = Modifier.size(size = 16.dp),
                        tint = AppColors.current.accent,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = item.subtitle,
                        color = AppColors.current.accent,
                        style = MaterialThemeProvider.current.bodyStyle,
                    )
                } else {
                    Text(
                        text = item.subtitle,
                        color = AppColors.current.primaryText,
                        style = MaterialThemeProvider.current.bodyStyle,
                    )
                }
            }
            // Optional bottom line
            item.description?.let {
                // The description sits under the top row, 2dp apart through the Column's spacedBy,
                // and is left out entirely when null.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.current.secondaryText,
                    style = MaterialThemeProvider.current.captionStyle,
                )
            }
        }
    }
}
