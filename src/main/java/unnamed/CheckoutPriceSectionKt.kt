/*
 * Draws a rounded checkout price card that starts collapsed and expands to show individual price
 * lines. PriceSection owns the saveable expanded flag, and ExpandableRow only calls back to flip
 * it. When expanded, the card adds a divider, an optional surge notice and one PriceEntry per
 * price. Each PriceEntry chooses its trailing icon and price color from its PriceType. The
 * section's onClick reaches only the question icon of disclaimer entries.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PriceType
import app.metro.ds.inlinenotification.compose.InlineNotification
import www.metro.com.R

@Composable
internal fun PriceSection(
    modifier: Modifier = Modifier,
    deliveryPrices: DeliveryPrices,
    onClick: () -> Unit,
) {
    // rememberSaveable keeps the expanded choice across recreation such as rotation, and the card
    // always starts collapsed; the header row never holds this state itself.
    var expanded by rememberSaveable { mutableStateOf(value = false) }
    Column(
        modifier = modifier
            .background(
                color = AppColors.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        // The header gets both callbacks plus the current flag, so the click toggles by calling
        // whichever callback fits the current state.
        ExpandableRow(
            modifier = Modifier,
            iconRes = deliveryPrices.iconRes,
            title = resolveText(deliveryPrices.title),
            totalPrice = deliveryPrices.totalPrice,
            onExpand = { expanded = true },
            onCollapse = { expanded = false },
            expanded = expanded,
        )
        // The divider, notice and entries are composed only while expanded, so a collapsed card is
        // just the header row.
        if (expanded) {
            Divider(color = AppColors.divider)
            // The notice has no bottom padding because the first PriceEntry already adds 12dp
            // above itself.
            if (deliveryPrices.isSurge) InlineInfoNotice(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp))
            // Every entry receives the same onClick, but PriceEntry wires it only to the question
            // icon of WithDisclaimer prices; entries of other types ignore it.
            deliveryPrices.prices.forEach { price ->
                PriceEntry(
                    modifier = Modifier.padding(top = 12.dp),
                    price = price,
                    onClick = onClick
                )
            }
            // Gives the last entry 16dp of space above the card's bottom edge.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
internal fun ExpandableRow(
    iconRes: Int,
    modifier: Modifier,
    title: String,
    totalPrice: String,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    expanded: Boolean
) {
    // When expanded, only the top corners are rounded so the header joins the content below it;
    // collapsed, all four 8dp corners match the Column's background shape.
    val rowShape = if (expanded) RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    ) else RoundedCornerShape(8.dp)

    // Expanded uses 12dp bottom padding, because the divider follows; collapsed keeps a symmetric
    // 16dp top and bottom.
    val rowPadding = if (expanded) {
        PaddingValues(
            start = 12.dp,
            top = 16.dp,
            end = 12.dp,
            bottom = 12.dp
        )
    } else {
        PaddingValues(
            start = 12.dp,
            top = 16.dp,
            end = 12.dp,
            bottom = 16.dp
        )
    }

    // The clip comes before background and clickable, so both the fill and the unbounded ripple
    // start from the same shape; a null interactionSource lets clickable create its own.
    Row(
        modifier = modifier
            .clip(rowShape)
            .background(color = AppColors.surface)
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
            ) { if (expanded) onCollapse() else onExpand() }
            .padding(rowPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // propagateMinConstraints passes the 40dp minimum to the Icon, so the 8dp-padded circle
        // fills the whole box.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            Icon(
                modifier = Modifier
                    .background(color = AppColors.iconBackground, shape = CircleShape)
                    .padding(8.dp),
                painter = painterResource(id = iconRes),
                tint = AppColors.icon,
                contentDescription = null
            )
        }
        // weight(1f) gives the text column all leftover width, so a long title is cut to one
        // ellipsized line instead of pushing the chevron out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = AppColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleText
            )
            Text(text = totalPrice, color = AppColors.textSecondary, style = AppTypography.captionText)
        }
        // Shows chevron_down while expanded and chevron_up while collapsed.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = if (expanded) R.drawable.ic_ds_chevron_down_24 else R.drawable.ic_ds_chevron_up_24),
            tint = AppColors.textPrimary,
            contentDescription = null
        )
    }
}


/**
 * The modifier supplied by the caller carries any click handling; PriceEntry passes a clickable
 * one.
 */
@Composable
internal fun QuestionIcon(modifier: Modifier) = Icon(
    modifier = modifier,
    imageVector = ImageVector.vectorResource(id = R.drawable.ic_ds_question_v2_16),
    tint = AppColors.iconSecondary,
    contentDescription = null
)

@Composable
@Suppress("LongMethod")
internal fun PriceEntry(
    modifier: Modifier,
    price: PriceInfo,
    onClick: () -> Unit
) {
    // Bottom alignment keeps the label, icons, filler line and value on a shared baseline-like
    // edge even if their heights differ.
    Row(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(text = resolveStringRes(price.textRes), color = AppColors.textPrimary, style = AppTypography.bodyText)
        // Surge and WithDisclaimer are tested separately, but a single priceType can match at most
        // one of them, so at most one icon appears.
        if (price.priceType == PriceType.Surge) {
            Spacer(modifier = Modifier.size(4.dp))
            FlashIcon()
        }
        if (price.priceType == PriceType.WithDisclaimer) {
            Spacer(modifier = Modifier.size(4.dp))
            QuestionIcon(modifier = Modifier.clickable(onClick = onClick))
        }
        // The weighted filler takes all leftover width and pushes the price value to the right
        // edge.
        DottedLine(Modifier.weight(1f), 0.dp, 0.dp, 0.dp, Color.Transparent)
        val redPriceColor = AppColors.priceRed
        val primaryColor = AppColors.textPrimary
        val surgeColor = AppColors.accent
        // The price color depends only on the price type
        val priceColor = remember(price.priceType) {
            // RedPrice maps to priceRed, Surge maps to accent, and every other type falls back to
            // textPrimary.
            when (price.priceType) {
                PriceType.RedPrice -> redPriceColor
                PriceType.Surge -> surgeColor
                else -> primaryColor
            }
        }
        Text(
            text = price.value, color = priceColor, style = AppTypography.bodyText
        )
    }

}

/**
 * Info-style notice that explains surge pricing, using the surge title and description strings.
 */
@Composable
internal fun InlineInfoNotice(modifier: Modifier) = InlineNotification(
    modifier = modifier,
    style = InlineNotification.Style.INFO,
    titleSlot = { Text(text = stringResource(id = R.string.checkout_surge_info_title)) },
    messageSlot = { Text(text = stringResource(id = R.string.checkout_surge_info_description)) },
)


/**
 * Uses the same accent tint as the surge price text, so the icon and the value match.
 */
@Composable
internal fun FlashIcon() = Icon(
    imageVector = ImageVector.vectorResource(id = R.drawable.ic_ds_flash_16),
    tint = AppColors.accent,
    contentDescription = null
)
