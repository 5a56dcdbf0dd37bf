/*
 * Builds the collapsible goods block of a checkout screen in Compose. GoodsSection keeps a
 * saveable expanded flag, passes it to ExpandableHeader and flips it from both tap and long press;
 * while the flag is set it draws a divider and CustomerTypesList under the header.
 * CustomerTypesList shows InlineWarningNotification when the prices ask for alcohol info, then one
 * ProductPriceRow per price entry. When expanded, the header's square bottom corners meet the
 * list's rounded bottom corners, so the two read as one card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.ProductsPriceType
import app.metro.digital.leto.metro_android.core.Text as MetroText
import app.metro.ds.inlinenotification.compose.InlineNotification
import www.metro.com.R

/**
 * Warning-style notice with an info icon and the alcohol notification text; its size and position
 * come only from the caller's modifier.
 */
@Composable
fun InlineWarningNotification(modifier: Modifier) {
    InlineNotification(
        modifier = modifier,
        style = InlineNotification.Style.WARNING,
        iconSlot = {
            Icon(
                painter = painterResource(R.drawable.ic_ds_info_48),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = AppColors.current.n
            )
        },
        messageSlot = {
            Text(
                stringResource(R.string.alcohol_notification_text),
                color = AppColors.current.n,
            )
        }
    )
}

@Composable
fun ExpandableHeader(
    modifier: Modifier,
    title: String,
    totalPrice: MetroText,
    isExpanded: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Both values are assigned exactly once in either branch, so they can stay val. Expanded: only
    // the top corners are rounded and the bottom padding drops to 12dp so the header joins the
    // list below. Collapsed: all corners are 8dp and the padding is 16dp on top and bottom.
    val shape: Shape
    val contentPadding: PaddingValues
    if (isExpanded) {
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
        contentPadding = PaddingValues(12.dp, 16.dp, 12.dp, 12.dp)
    } else {
        shape = RoundedCornerShape(8.dp)
        contentPadding = PaddingValues(12.dp, 16.dp, 12.dp, 16.dp)
    }

    // Clip comes before background and the click modifier, so the fill is drawn inside the chosen
    // shape; padding comes after the click modifier, so the padded area is still part of the touch
    // target.
    Row(
        modifier = modifier
            .clip(shape)
            .background(AppColors.current.v)
            .combinedClickable(
                interactionSource = null,
                indication = ripple(bounded = false),
                // Taps and long presses each go to their own handler
                onLongClick = onLongClick,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        Box(
            modifier = Modifier
                .size(40.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true
        ) {
            // With propagateMinConstraints the 40dp box's minimum constraints are handed down to
            // the icon, so the icon and its circular background are stretched to at least the box
            // size.
            Icon(
                painter = painterResource(R.drawable.ic_ds_basket),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        AppColors.current.g,
                        CircleShape
                    )
                    .padding(8.dp),
                tint = AppColors.current.c
            )
        }

        // Title and subtitle
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Title is capped at one line with an ellipsis, so a long title stays within the
            // weighted column and the chevron keeps its place.
            Text(
                text = title,
                color = AppColors.current.o,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialThemeProvider.current.c
            )
            // Subtitle is composed only when the resolved total has a non-whitespace character; a
            // total that resolves to "" or "  " leaves just the title.
            if (totalPrice.resolveText().isNotBlank()) {
                Text(
                    text = totalPrice.resolveText(),
                    color = AppColors.current.p,
                    style = MaterialThemeProvider.current.i
                )
            }
        }
        // Action icon
        Icon(
            painter = painterResource(if (isExpanded) R.drawable.ic_ds_chevron_down_24 else R.drawable.ic_ds_chevron_up_24),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = AppColors.current.o
        )
    }
}


/**
 * Label on the left and value on the right. Both use baseline alignment, so text of different
 * heights still lines up.
 */
@Composable
fun ProductPriceRow(modifier: Modifier, price: ProductsPriceInfo) {
    Row(
        modifier = modifier.padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            modifier = Modifier.alignByBaseline(),
            text = price.title,
            color = AppColors.current.o,
            style = MaterialThemeProvider.current.f,
        )
        // Takes all remaining width through weight(1f), which pushes the value text to the row's
        // end edge.
        FillerLine(Modifier.weight(1f).padding(2.dp), 0.dp, 0.dp, 0.dp, Color.Transparent)
        // Only ProductsPriceType.RedPrice switches the value to AppColors.current.G; every other
        // type uses the title's colour.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = price.value,
            color = if (price.priceType == ProductsPriceType.RedPrice) AppColors.current.G else AppColors.current.o,
            style = MaterialThemeProvider.current.f,
        )
    }
}

@Composable
fun CustomerTypesList(modifier: Modifier, prices: ProductsPrices) {
    // Only the bottom corners are rounded, which closes the card opened by the expanded header's
    // square-bottomed shape.
    val componentShape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 8.dp,
        bottomStart = 8.dp
    )
    Column(
        modifier = modifier
            .background(AppColors.current.v, componentShape),
        horizontalAlignment = Alignment.Start
    ) {
        // The notice has no bottom padding; the first price row's 12dp top padding supplies the
        // gap below it.
        if (prices.showAlcoholInfo) {
            InlineWarningNotification(
                Modifier.padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 0.dp
                )
            )
        }
        // Each entry gets its own row with 12dp above it. With an empty list, only the optional
        // notice and the bottom spacer remain.
        prices.pricesInfo.forEach {
            ProductPriceRow(
                Modifier.padding(
                    top = 12.dp,
                ),
                price = it
            )
        }
        // Fixed 16dp gap keeps the last row off the rounded bottom edge.
        Spacer(modifier = Modifier.size(16.dp))
    }

}

@Composable
fun GoodsSection(
    modifier: Modifier = Modifier,
    totals: ProductsPrices
) {
    // rememberSaveable keeps the flag across recreation, and it starts expanded. The variable
    // holds the MutableState itself, so all reads and writes go through .value.
    var isExpanded = rememberSaveable { mutableStateOf(true) }
    // Tap and long press run the same toggle, so either gesture opens or closes the section.
    ExpandableHeader(
        modifier = modifier,
        title = stringResource(R.string.goods),
        totalPrice = totals.totalPrice,
        isExpanded = isExpanded.value,
        onClick = { isExpanded.value = !isExpanded.value },
        onLongClick = { isExpanded.value = !isExpanded.value }
    )
    // The divider and list are composed only while expanded; collapsing removes them from
    // composition.
    if (isExpanded.value) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.current.t,
            thickness = 1.dp
        )
        // The caller's modifier is applied to the header and to the list separately.
        CustomerTypesList(modifier = modifier, prices = totals)
    }
}
