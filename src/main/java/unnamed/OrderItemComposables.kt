/*
 * Renders one order product row as a Compose card whose styling and trailing slot depend on the
 * item's state. ItemStateContent picks a wrapper by the ItemState subtype, and each wrapper builds
 * an ItemCard with fixed highlight and refresh-badge flags and fills its bottom-end slot with a
 * content composable for that state. ItemCard stacks the image and title row above the price
 * column and that slot, and reports a tap on the whole card as Event.Click carrying the item. The
 * collapsible path is the only one holding local UI state, an expansion flag that opens extra
 * content under the card. The label composables are right-aligned caption blocks, and AddedLabel
 * and AmountChangedBanner attach an info tooltip through TooltipMessage.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.ds.tooltip.MetroTooltip
import app.metro.ds.tooltip.TextTooltip
import www.metro.com.R

/**
 * Two right-aligned captions 8dp apart: the given title in the primary text color, then the
 * localized deleted word in the disabled color.
 */
@Composable
internal fun DeletedLabel(modifier: Modifier = Modifier, title: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = title,
            style = Locals.current.captionStyle,
            color = AppColors.current.textPrimary,
        )
        Text(
            text = stringResource(R.string.deleted),
            style = Locals.current.captionStyle,
            color = AppColors.current.textDisabled,
        )
    }
}

/**
 * The subtitle sits in the secondary color above a row that pairs the localized added word with an
 * info icon opening the added-product tooltip.
 */
@Composable
internal fun AddedLabel(modifier: Modifier = Modifier, subtitle: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = subtitle,
            style = Locals.current.captionStyle,
            color = AppColors.current.textSecondary,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.added),
                style = Locals.current.captionStyle,
                color = AppColors.current.textPrimary,
            )
            TooltipMessage(text = stringResource(R.string.orders_details_product_added_tooltip))
        }
    }
}

/**
 * Lays out in one row the struck-through title, an arrow icon, the subtitle in the secondary color
 * and the amount-changed tooltip icon, all vertically centered.
 */
@Composable
internal fun AmountChangedBanner(modifier: Modifier = Modifier, title: String, subtitle: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The color is resolved here during composition and captured, because the drawWithContent
        // lambda runs in the draw phase, outside composition.
        val strikeColor = AppColors.current.textPrimary
        Text(
            text = title,
            modifier = Modifier.drawWithContent {
                // Drawing the content first puts the line on top of the glyphs; the line spans the
                // full text width at half its height, so a text box 40px tall gets its strike at y
                // = 20, with the stroke width converted from 1dp by the current density.
                drawContent()
                // Strikes through the previous amount
                drawLine(
                    color = strikeColor,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = 1.dp.toPx(),
                )
            },
            style = Locals.current.captionStyle,
            color = AppColors.current.textPrimary,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_md),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.current.textPrimary,
        )
        Text(
            text = subtitle,
            style = Locals.current.captionStyle,
            color = AppColors.current.textSecondary,
        )
        TooltipMessage(text = stringResource(R.string.orders_details_amount_changed_tooltip))
    }
}

/**
 * Stateless toggle: the caller owns expanded and must feed back the value passed to onToggle,
 * otherwise the chevron never changes.
 */
@Composable
internal fun ReplacedToggle(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = title,
            style = Locals.current.captionStyle,
            color = AppColors.current.textPrimary,
        )
        // Only the replaced label and chevron respond to taps, not the title above; a tap reports
        // the inverse of the current expanded value.
        Row(
            modifier = Modifier.clickable { onToggle(!expanded) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = stringResource(R.string.replaced),
                style = Locals.current.captionStyle,
                color = AppColors.current.accent,
            )
            Icon(
                painter = painterResource(
                    if (expanded) R.drawable.ic_ds_chevron_up_16
                    else R.drawable.ic_ds_chevron_down_16
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.current.accent,
            )
        }
    }
}

/**
 * Size is applied before background, so the accent circle is exactly 24dp; tinting the glyph with
 * the screen background color makes it appear cut out of the circle.
 */
@Composable
internal fun RefreshIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_ds_refresh_24),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .background(AppColors.current.accent, CircleShape),
        tint = AppColors.current.background,
    )
}

/**
 * Full-width row of a 48dp product image and a title of at most two lines, ellipsized past that.
 */
@Composable
internal fun ItemTitleRow(
    modifier: Modifier = Modifier,
    title: String,
    article: String,
    isHighlighted: Boolean,
    showRefreshIcon: Boolean,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Product image with the refresh badge in its top end corner
        Box(contentAlignment = Alignment.TopEnd) {
            ProductImage(Modifier.size(48.dp), article, isHighlighted)
            // Declared after the image so it draws above it, aligned by the Box to the image's top
            // end corner.
            if (showRefreshIcon) {
                RefreshIcon()
            }
        }
        // Highlighted rows use the primary text color, others the secondary one; ItemDetailRow
        // applies the same rule to the price.
        val titleColor = if (isHighlighted) AppColors.current.textPrimary else AppColors.current.textSecondary
        Text(
            text = title,
            style = Locals.current.titleStyle,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
internal fun ItemDetailRow(price: OrderProductItem.ProductPrice, isHighlighted: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The price value is handed to PriceText unchanged, together with a main and a smaller
        // secondary style.
        val formattedPrice = price.price
        val color = if (isHighlighted) AppColors.current.textPrimary else AppColors.current.textSecondary
        PriceText(
            price = formattedPrice,
            style = Locals.current.priceStyle,
            secondaryStyle = Locals.current.priceSmallStyle,
            color = color,
        )
        // The per-unit chip is shown only for a non-null, non-blank value, so an empty string adds
        // no empty grey box.
        if (!price.pricePerUnit.isNullOrBlank()) {
            Text(
                text = price.pricePerUnit,
                style = Locals.current.labelStyle,
                color = AppColors.current.textPrimary,
                modifier = Modifier
                    .background(AppColors.current.backgroundSecondary, RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp),
            )
        }
    }
}

/**
 * Clickable comes before background and padding in the chain, so the whole card, including its
 * 12dp inner padding, takes the tap and sends Event.Click with this item.
 */
@Composable
internal fun ItemCard(
    modifier: Modifier = Modifier,
    item: OrderProductItem,
    isHighlighted: Boolean = false,
    showRefreshIcon: Boolean = false,
    onClick: (Event) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable { onClick(Event.Click(item)) }
            .background(AppColors.current.background, RectangleShape)
            .padding(12.dp),
    ) {
        ItemTitleRow(
            title = item.displayName,
            article = item.article,
            isHighlighted = isHighlighted,
            showRefreshIcon = showRefreshIcon,
        )
        // The 56dp start inset equals the 48dp image plus the 8dp row spacing, so the price column
        // lines up with the title text rather than with the image.
        Row(
            modifier = Modifier.padding(start = 56.dp, top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            ItemDetailRow(price = item.price, isHighlighted = isHighlighted)
            // The full-width box takes all space left after the price column and pins the state
            // content to its bottom end, so it aligns right and level with the bottom of the
            // price.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                content()
            }
        }
    }
}

// Content composables for each state type
@Composable
internal fun ReadyItemContent(state: ItemState.ReadyState, onEvent: (Event) -> Unit) {
    // Ready items get neither the highlight nor the refresh badge.
    ItemCard(
        item = state.item,
        isHighlighted = false,
        showRefreshIcon = false,
        onClick = onEvent,
    ) {
        ItemCardContent(state = state)
    }
}

@Composable
internal fun PendingItemContent(state: ItemState.PendingState, onEvent: (Event) -> Unit) {
    // Pending items use the same plain card, with their own slot content.
    ItemCard(
        item = state.item,
        isHighlighted = false,
        showRefreshIcon = false,
        onClick = onEvent,
    ) {
        PendingCardContent(state = state)
    }
}

/**
 * The only state that shows the refresh badge and lets the user expand extra content below the
 * card.
 */
@Composable
internal fun CollapsibleItemContent(
    state: ItemState.CollapsibleState,
    onEvent: (Event) -> Unit,
) {
    Column(modifier = Modifier) {
        // The flag starts collapsed, survives recomposition and is lost once this composable
        // leaves composition; it does not come from the state object.
        var isExpanded by remember { mutableStateOf(false) }
        // Expansion is changed only through the callback given to CollapsibleCardContent, while
        // taps elsewhere on the card still send Event.Click.
        ItemCard(
            item = state.item,
            isHighlighted = false,
            showRefreshIcon = true,
            onClick = onEvent,
        ) {
            CollapsibleCardContent(
                state = state,
                isExpanded = isExpanded,
                onExpandedChange = { isExpanded = it },
            )
        }
        // The expanded content sits below the card, outside its padding and click area, and slides
        // in and out as the flag changes.
        AnimatedVisibility(visible = isExpanded) {
            CollapsibleExpandedContent(state = state, onEvent = onEvent)
        }
    }
}

@Composable
internal fun ErrorItemContent(state: ItemState.ErrorState, onEvent: (Event) -> Unit) {
    // Error is the only state that passes isHighlighted = true, which gives the title and price
    // the primary color and forwards the flag to ProductImage.
    ItemCard(
        item = state.item,
        isHighlighted = true,
        showRefreshIcon = false,
        onClick = onEvent,
    ) {
        ErrorCardContent(state = state)
    }
}

@Composable
internal fun RemovedItemContent(state: ItemState.RemovedState, onEvent: (Event) -> Unit) {
    // Removed items use the plain, unhighlighted card without the badge.
    ItemCard(
        item = state.item,
        isHighlighted = false,
        showRefreshIcon = false,
        onClick = onEvent,
    ) {
        RemovedCardContent(state = state)
    }
}

@Composable
internal fun ItemStateContent(
    modifier: Modifier = Modifier,
    itemState: ItemState,
    onEvent: (Event) -> Unit,
) {
    // Each ItemState subtype maps to exactly one wrapper, and every wrapper passes the same
    // onEvent through to its card.
    when (itemState) {
        is ItemState.PendingState -> PendingItemContent(state = itemState, onEvent = onEvent)
        is ItemState.ReadyState -> ReadyItemContent(state = itemState, onEvent = onEvent)
        is ItemState.CollapsibleState -> CollapsibleItemContent(state = itemState, onEvent = onEvent)
        is ItemState.ErrorState -> ErrorItemContent(state = itemState, onEvent = onEvent)
        is ItemState.RemovedState -> RemovedItemContent(state = itemState, onEvent = onEvent)
    }
}

@Composable
internal fun TooltipMessage(modifier: Modifier = Modifier, text: String) {
    // A 16dp info icon is the anchor that TextTooltip shows the given text for, in the primary
    // tooltip style.
    TextTooltip(
        text = text,
        style = MetroTooltip.Style.PRIMARY,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_ds_info_16),
            contentDescription = null,
        )
    }
}
