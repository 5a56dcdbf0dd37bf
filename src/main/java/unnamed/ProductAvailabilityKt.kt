/*
 * Renders the availability and price block of a product details screen with Jetpack Compose.
 * ProductAvailabilitySection is the entry point: it shows a shimmering placeholder until the
 * resource is a Success, then hands the state to productStatus. productStatus draws the points
 * badges and then branches on the product type. Available and shop-only products get a price row
 * with a tooltip, a per-unit price and either a badge row or a multi-price list; shop-only
 * products also get a notice. Sold-out and coming-soon products get a title plus notify and
 * trade-center links instead. Colors and text styles are read from AppColors.current and
 * ComposeLocals.current.
 */
package unnamed

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState.ProductType
import app.metro.ds.tooltip.MetroTooltip
import app.metro.ds.tooltip.TextTooltip
import www.metro.com.R

/**
 * Emits its children straight into the caller's layout without a container of its own, so the
 * parent Column's 8dp spacing separates every piece drawn here. Only the four listed product types
 * produce content.
 */
@Composable
fun productStatus(
    state: ProductDetailsUiState.ProductReviewState,
    onNotifyArrivalClicked: () -> Unit,
    onTradeCentersAvailabilityClicked: () -> Unit,
    onOrderOnlineWithDelClicked: () -> Unit
) {
    // Read during composition because the single-price badge text is resolved from the context
    // further down.
    val context = LocalContext.current

    // Drawn before the branch, so badges appear for every product type, including sold-out and
    // coming-soon.
    ProductPriceBadges(state = state)
    val productType = state.productType

    val multiPricesData = state.multiPrices
    val hasToBeWheel = state.hasToBeWheel
    val singlePriceData = state.mnState

    when (productType) {
        ProductType.AVAILABLE -> {
            detailRow(state)

            priceText(state)

            // A single-price state takes precedence over multi-prices; when both are null, no
            // price row is drawn beneath the unit price.
            if (singlePriceData != null) {
                val label = singlePriceData.getBadgeText().getAsString(context)

                // The order-online callback is passed only when hasToBeWheel is true; otherwise
                // onClick is null.
                ProductPriceRow(
                    label = label,
                    coloredImageVector = listOf(AppColors.current.badgeBackground),
                    brushes = listOf(
                        colorResource(R.color.absoluteZero),
                        colorResource(R.color.ultramarineBlue),
                        colorResource(R.color.malibu)
                    ),
                    onClick = if (hasToBeWheel) onOrderOnlineWithDelClicked else null
                )
            } else if (multiPricesData != null) {
                // The second argument is 1f when there is exactly one price and 0.1f otherwise, so
                // two or more prices pass 0.1f.
                ProductPrices(multiPricesData, if (multiPricesData.prices.size == 1) 1f else 0.1f)
            }
        }

        // Same layout as AVAILABLE, with the shop-only notice appended after the prices.
        ProductType.IN_SHOP_ONLY -> {
            detailRow(state)

            priceText(state)

            if (singlePriceData != null) {
                val label = singlePriceData.getBadgeText().getAsString(context)

                ProductPriceRow(
                    label = label,
                    coloredImageVector = listOf(AppColors.current.badgeBackground),
                    brushes = listOf(
                        colorResource(R.color.absoluteZero),
                        colorResource(R.color.ultramarineBlue),
                        colorResource(R.color.malibu)
                    ),
                    onClick = if (hasToBeWheel) onOrderOnlineWithDelClicked else null
                )
            } else if (multiPricesData != null) {
                ProductPrices(multiPricesData, if (multiPricesData.prices.size == 1) 1f else 0.1f)
            }

            mallOnlyNotice()
        }

        // No price, unit price or badge row is shown for this type; only the points badges drawn
        // above remain.
        ProductType.SOLD_OUT -> {
            sectionTitle(stringResource(R.string.product_sold_out))

            notifyArrivalSection(onNotifyArrivalClicked)

            tradeCentersAvailabilityLink(onTradeCentersAvailabilityClicked)
        }

        ProductType.COMING_SOON -> {
            sectionTitle(stringResource(R.string.coming_soon))

            notifyArrivalSection(onNotifyArrivalClicked)

            tradeCentersAvailabilityLink(onTradeCentersAvailabilityClicked)
        }
    }
}

/**
 * The 8dp top padding is added on top of the parent Column's spacing, so titles sit further from
 * whatever precedes them.
 */
@Composable
fun sectionTitle(
    title: String
) {
    Text(
        text = title,
        modifier = Modifier.padding(top = 8.dp),
        color = AppColors.current.textSecondary,
        style = ComposeLocals.current.titleText
    )
}

/**
 * Both texts go into the caller's layout as separate children, and only the second one responds to
 * taps.
 */
@Composable
fun notifyArrivalSection(
    onNotifyClicked: () -> Unit
) {
    Text(
        text = stringResource(R.string.notify_about_arrival_description),
        color = AppColors.current.textPrimary,
        style = ComposeLocals.current.descriptionText
    )

    Text(
        text = stringResource(R.string.notify_about_arrival),
        modifier = Modifier.clickable(onClick = onNotifyClicked),
        color = AppColors.current.link,
        style = ComposeLocals.current.linkText
    )
}

/**
 * The clickable modifier is on the Row, so taps on the chevron open the same action as taps on the
 * text.
 */
@Composable
fun tradeCentersAvailabilityLink(onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.availability_in_trade_centers),
            color = AppColors.current.link,
            style = ComposeLocals.current.linkText
        )

        // The null content description leaves the chevron unannounced, since the text next to it
        // already names the action.
        Icon(
            painter = painterResource(R.drawable.ic_ds_chevron_right_16),
            contentDescription = null,
            tint = AppColors.current.link
        )
    }
}

@Composable
fun mallOnlyNotice() {
    // clip runs before background, so the fill is drawn inside the rounded 8dp corners rather than
    // as a square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.current.noticeBackground),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.product_in_mall_only),
            color = AppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = ComposeLocals.current.noticeText
        )
    }
}

/**
 * Draws nothing when unitPrice is null. A missing unit name becomes an empty string, so the text
 * then ends with a trailing space after the quantity.
 */
@Composable
fun priceText(state: ProductDetailsUiState.ProductReviewState) {
    if (state.unitPrice != null) {
        val context = LocalContext.current
        val unitPrice = state.unitPrice.toDouble()
        val unitName = state.unitName ?: ""
        val quantity = toDoubleOrZero(state.unitQuantity)
        // The price is formatted with the flag true and passed through formatAmountText, while the
        // quantity is formatted with the flag false and trimmed before the pieces are joined.
        val formatter = AmountFormat.Formatter(context)
        // Price per unit, e.g. "<price> / <quantity> <unit>"
        val text = formatAmountText(formatter.format(unitPrice, true).toString()) +
            " / " + formatter.format(quantity, false).trim() + " " + unitName

        // The background comes before the padding, so the 4dp by 2dp padding lies inside the
        // rounded fill.
        Text(
            text = text,
            modifier = Modifier
                .background(AppColors.current.unitPriceBackground, RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = AppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = ComposeLocals.current.unitPriceText
        )
    }
}

/**
 * Used for the discount value: price text style, primary color and a shadow.
 */
@Composable
fun alignedLabel(modifier: Modifier, value: FormattedPrice) {
    PriceText(
        modifier = modifier,
        data = value,
        priceTextStyle = ComposeLocals.current.priceText,
        rubStyle = ComposeLocals.current.priceCurrencyText,
        color = AppColors.current.textPrimary,
        withShadow = true
    )
}

/**
 * Used for the main price: title style, in the highlight color when highlight is true and the
 * secondary color otherwise, with no shadow requested.
 */
@Composable
fun selectableAlignedLabel(modifier: Modifier, value: FormattedPrice, highlight: Boolean) {
    PriceText(
        modifier = modifier,
        data = value,
        priceTextStyle = ComposeLocals.current.titleText,
        rubStyle = ComposeLocals.current.titleCurrencyText,
        color = when {
            highlight -> AppColors.current.highlight
            else -> AppColors.current.textSecondary
        }
    )
}

/**
 * Returns without drawing anything when price is null, so a discount is never shown on its own.
 */
@Composable
fun detailRow(state: ProductDetailsUiState.ProductReviewState) {
    val price = state.price
    val discount = state.discount

    // Prices
    if (price == null) {
        return
    } else {
        // The Row aligns children to the bottom, but both price labels use alignBy(FirstBaseline),
        // so their text baselines line up even though they use different styles.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            val alignmentLine = FirstBaseline
            selectableAlignedLabel(Modifier.alignBy(alignmentLine), state.price, state.isPriceHighlighted)

            Spacer(modifier = Modifier.width(4.dp))

            // The tooltip icon is not baseline-aligned; it follows the Row's bottom alignment, and
            // the 4dp bottom padding lifts it off the bottom edge.
            ProductPriceTooltip(Modifier.padding(bottom = 4.dp))

            // The 8dp spacer is added only together with the discount, so a row without a discount
            // has no trailing gap.
            if (discount != null) {
                Spacer(modifier = Modifier.width(8.dp))

                alignedLabel(Modifier.alignBy(alignmentLine), discount)
            }
        }
    }
}

/**
 * The caller's modifier is applied before the 18dp size, so the padding passed in by detailRow
 * sits outside the icon's size.
 */
@Composable
fun ProductPriceTooltip(modifier: Modifier) {
    TextTooltip(
        text = stringResource(R.string.online_offline_pricing_split),
        style = MetroTooltip.Style.PRIMARY
    ) {
        MetroImage(
            modifier = modifier.size(18.dp),
            drawableRes = R.drawable.ic_ds_info_16,
            contentDescription = null
        )
    }
}

/**
 * Skips the Row entirely when neither ecoPoints nor wheelBonusPoints is set, so the parent's
 * spacing adds no gap for an empty row.
 */
@Composable
fun ProductPriceBadges(
    modifier: Modifier = Modifier,
    state: ProductDetailsUiState.ProductReviewState
) {
    val ecoPoints = state.ecoPoints
    val wheelBonusPoints = state.wheelBonusPoints

    val isBadgesVisible = ecoPoints != null || wheelBonusPoints != null

    if (isBadgesVisible) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Wheel bonus points are placed before eco points when both are present, 8dp apart.
            if (wheelBonusPoints != null) {
                SinglePriceRow(
                    state.wheelBonusPoints,
                    AppColors.current.badgeBackground,
                    AppColors.current.highlight
                )
            }
            if (state.ecoPoints != null) {
                ProductPriceRow(
                    state.ecoPoints,
                    coloredImageVector = listOf(AppColors.current.badgeBackground),
                    brushes = listOf(
                        colorResource(R.color.absoluteZero),
                        colorResource(R.color.ultramarineBlue),
                        colorResource(R.color.malibu)
                    )
                )
            }
        }
    }
}

/**
 * Three fixed-size shimmering boxes (64 by 24, 160 by 24 and 96 by 16 dp) emitted into the
 * caller's Column, which spaces them 8dp apart.
 */
@Composable
fun loadingPlaceholder() {
    placeholderBox(
        Modifier
            .size(64.dp, 24.dp)
            .clip(RoundedCornerShape(4.dp))
    )

    placeholderBox(
        Modifier
            .size(160.dp, 24.dp)
            .clip(RoundedCornerShape(8.dp))
    )

    placeholderBox(
        Modifier
            .size(96.dp, 16.dp)
            .clip(RoundedCornerShape(8.dp))
    )
}

@Composable
fun placeholderBox(modifier: Modifier) {
    // shimmer is applied before the background, so it wraps the placeholder-colored fill that the
    // caller's clip has already rounded.
    Box(
        modifier = modifier
            .shimmer()
            .background(AppColors.current.placeholder)
    )
}

@Composable
fun ProductAvailabilitySection(
    modifier: Modifier,
    product: Resource<ProductDetailsUiState.ProductReviewState>,
    onNotifyArrivalClicked: () -> Unit,
    onTradeCentersAvailabilityClicked: () -> Unit,
    onOrderOnlineWithDelClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every state other than Success, whatever it is, falls through to the loading
        // placeholder.
        when (product) {
            is Resource.Success -> {
                productStatus(product.data, onNotifyArrivalClicked, onTradeCentersAvailabilityClicked, onOrderOnlineWithDelClicked)
            }

            else -> {
                loadingPlaceholder()
            }
        }
    }
}
