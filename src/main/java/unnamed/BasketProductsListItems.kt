/*
 * Draws the rows of a basket list with Compose: an inline notification, a button for changing the
 * shipping method, expandable headers for product groups, and a wrapper for a products section.
 * ProductsRangeItem builds a styled description from a group's amount, old amount and counts. It
 * then passes that description and the group's isExpanded flag to ExpandableProductsHeader. That
 * flag sets the header's corner clipping, its bottom padding, its chevron and whether a tap
 * expands or collapses the group. Pieces whose corners are rounded only at the top or only at the
 * bottom, or not at all, stack into one rounded card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProductsListType
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style
import app.metro.ds.inlinenotification.compose.InlineNotification

import www.metro.com.R

// region Header Items
@Composable
fun InfoNotification(
    modifier: Modifier,
    data: BasketListItem.Notification,
) = InlineNotification(
    modifier
        .fillMaxWidth()
        .background(metroColors().surface, RectangleShape)
        .padding(12.dp),
    data.text,
    content = { InfoNotificationContent(data) },
)

/**
 * Renders the action row under the shipping method, inside a surface box.
 */
@Composable
fun ChangeShippingMethodButton(
    modifier: Modifier,
    data: BasketListItem.ShippingMethod,
    shippingMethod: BasketUi.Actions,
) {
    // Only the bottom corners are rounded, so the box closes a card whose top part is drawn above
    // it. The bottom padding is larger than the top padding.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
            .background(metroColors().surface, RectangleShape)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
    ) {
        when (data) {
            // ChangeButton shows a full-width outlined medium button, and each tap goes straight
            // to actions.onChangeShippingMethod.
            BasketListItem.ShippingMethod.ChangeButton -> MetroButton(
                modifier = Modifier.fillMaxWidth(),
                style = Style.OUTLINE,
                size = Size.MEDIUM,
                content = stringResource(R.string.basket_redesign_change_shipping_method),
                onClick = shippingMethod.onChangeShippingMethod,
            )
        }
    }
}
// endregion

// region Item Products
@Composable
fun ProductsRangeItem(
    modifier: Modifier,
    data: BasketListItem.Products,
    actions: BasketUi.Actions,
) {
    // The title comes from the item's string resource id. The description below is built as a
    // separate AnnotatedString.
    val productsRange = stringResource(data.titleRes)
    val description = buildAnnotatedString {
        val amount = data.amount
        val oldAmount = data.oldAmount
        val totalCount = data.totalCount
        val count = data.count

        // A price is shown only when amount is neither null nor empty. Otherwise the text falls
        // back to the count range, or stays empty.
        if (!amount.isNullOrEmpty()) {
            // With no count, a generic amount label is used and totalCount is ignored. With a
            // count, the label is formatted with count and totalCount, for example 3 and 5.
            if (count == null) {
                append(stringResource(R.string.basket_redesign_products_amount))
            } else {
                append(stringResource(R.string.basket_redesign_products_range_with_amount, count, totalCount))
            }
            append(' ')

            // Example: oldAmount "12" and amount "10" give "label 12 10", where 12 is struck
            // through and 10 is in the critical colour.
            if (!oldAmount.isNullOrEmpty()) {
                // The previous amount is struck through, the current one follows highlighted
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(oldAmount)
                }
                append(' ')
                withStyle(SpanStyle(color = metroColors().critical)) {
                    append(amount)
                }
            } else {
                append(amount)
            }
        } else {
            // If both amount and count are missing, nothing is appended. The header then shows an
            // empty secondary line.
            val range = count?.let { stringResource(R.string.basket_redesign_products_range, it, totalCount) }
            if (range != null) {
                append(range)
            }
        }
    }

    // Arguments are positional, and isExpanded fills the backgroundTop parameter. The expand and
    // collapse lambdas capture data, so the handler receives the tapped group.
    ExpandableProductsHeader(
        modifier,
        productsRange,
        description,
        { ProductsListTypeIcon(data) },
        data.isExpanded,
        { actions.onExpandProducts(data) },
        { actions.onCollapseProducts(data) },
    )
}

/**
 * Here backgroundTop means the group is expanded. In that state only the top corners are rounded
 * so the product list can attach below, the bottom padding shrinks from 16dp to 12dp, the chevron
 * points down and a tap collapses. When collapsed, the header is a fully rounded standalone card,
 * and a tap expands it.
 */
@Composable
fun ExpandableProductsHeader(
    modifier: Modifier,
    productsRange: String,
    description: AnnotatedString,
    icon: @Composable () -> Unit,
    backgroundTop: Boolean,
    onExpandHeader: () -> Unit,
    onCollapseHeader: () -> Unit,
) = Row(
    modifier = modifier
        .clip(
            if (backgroundTop) {
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            } else {
                RoundedCornerShape(8.dp)
            },
        )
        .background(metroColors().surface, RectangleShape)
        .clickable(
            interactionSource = null,
            indication = ripple(bounded = false),
        ) {
            // The whole row toggles the group. Which callback runs depends only on the current
            // flag.
            if (backgroundTop) onCollapseHeader() else onExpandHeader()
        }
        .padding(
            if (backgroundTop) {
                PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp)
            } else {
                PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
            },
        ),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
) {
    // The slot is a fixed 40dp. propagateMinConstraints passes its minimum size on to the icon. A
    // 24dp icon with 8dp padding on each side fills exactly 40dp.
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true,
    ) {
        icon()
    }
    // weight(1f) takes the width that is left, so the chevron stays pinned to the end of the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The title is limited to one line and ellipsized. The description below has no line
        // limit.
        Text(
            text = productsRange,
            color = metroColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = metroTypography().titleSmall,
        )

        Text(
            text = description,
            color = metroColors().textSecondary,
            style = metroTypography().bodySmall,
        )
    }
    Icon(
        modifier = Modifier.size(24.dp),
        painter = if (backgroundTop) {
            painterResource(R.drawable.ic_ds_chevron_down_24)
        } else {
            painterResource(R.drawable.ic_ds_chevron_up_24)
        },
        contentDescription = null,
        tint = metroColors().textPrimary,
    )
}

/**
 * Picks the badge for the group's availability type. Available and unavailable groups get circular
 * success or critical backgrounds. The two alternative types get a neutral background with 16dp
 * corners, and the clock or goods icon tells them apart.
 */
@Composable
fun ProductsListTypeIcon(data: BasketListItem.Products) {
    when (data.type) {
        BasketProductsListType.AVAILABLE -> Icon(
            modifier = Modifier
                .background(metroColors().successBackground, CircleShape)
                .padding(8.dp),
            painter = painterResource(R.drawable.ic_ds_tick_24),
            tint = metroColors().success,
            contentDescription = null,
        )

        BasketProductsListType.ALTERNATIVE_INTERVAL -> Icon(
            modifier = Modifier
                .background(metroColors().neutralBackground, RoundedCornerShape(16.dp))
                .padding(8.dp),
            painter = painterResource(R.drawable.ic_ds_clock_24),
            tint = metroColors().neutral,
            contentDescription = null,
        )

        BasketProductsListType.ALTERNATIVE_METHOD -> Icon(
            modifier = Modifier
                .background(metroColors().neutralBackground, RoundedCornerShape(16.dp))
                .padding(8.dp),
            painter = painterResource(R.drawable.ic_ds_goods_24),
            tint = metroColors().neutral,
            contentDescription = null,
        )

        BasketProductsListType.UNAVAILABLE -> Icon(
            modifier = Modifier
                .background(metroColors().criticalBackground, CircleShape)
                .padding(8.dp),
            painter = painterResource(R.drawable.ic_ds_x_24),
            tint = metroColors().critical,
            contentDescription = null,
        )
    }
}
// endregion

// region Products Section
@Composable
fun ProductsSection(
    modifier: Modifier,
    item1: ProductsSectionState,
    item2: ProductsSectionActions,
    divider: Boolean,
) = if (divider) {
    // With divider set, the section's bottom corners are rounded so it ends the card.
    Section(
        modifier
            .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
            .background(metroColors().surface, RectangleShape),
        item1,
        item2,
        2,
    )
} else {
    // Without divider, the section is clipped to a plain rectangle so it continues straight into
    // whatever follows.
    Section(
        modifier
            .clip(RectangleShape)
            .background(metroColors().surface, RectangleShape),
        item1,
        item2,
        2,
    )
}
// endregion
