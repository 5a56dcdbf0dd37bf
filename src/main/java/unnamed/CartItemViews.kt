/*
 * Renders one cart line in Compose: a tappable header with image, name, availability and quantity
 * control, an optional levels block under it, and a delete button laid over the same Box.
 * CartItemRow turns the shared CartItemCallbacks into lambdas bound to the item's productId and
 * passes them down. Quantity changes are wrapped as ProductQuantityAction variants and sent
 * through onUpdateQuantity. renderQuantityControl picks a replace button or a stepper from
 * CounterState, and AvailabilityLabel picks price or stock text from TypeStockStatus.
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.metro.ds.button.compose.MetroButton
import app.metro.ds.inputstepper.MetroInputStepper
import app.metro.ds.inputstepper.SizedStepper
import app.metro.ds.product.LevelsTooltipBody
import kotlin.Unit
import www.metro.com.R

/**
 * Shows a small replace button for CounterState.Replace and a small stepper for
 * CounterState.Counter; the stepper's +/- handlers hand the current state back to the caller, so
 * the action knows which state the tap was made from.
 */
@Composable
fun renderQuantityControl(
    modifier: Modifier,
    state: CounterState,
    onReplaceClick: () -> Unit,
    onDecrementAction: (CounterState) -> Unit,
    onIncrementAction: (CounterState) -> Unit,
    onDeleteAction: () -> Unit,
) {
    when (state) {
        is CounterState.Replace -> LabeledButton(
            modifier = modifier,
            size = MetroButton.Size.SMALL,
            text = stringRes(R.string.replace_string),
            onClick = onReplaceClick,
        )

        is CounterState.Counter -> {
            val counter = state.counter
            // Keyed on counter, so both lambdas keep the same instance while the count stays the
            // same and are rebuilt with the new state once it changes; e.g. recomposing at 3
            // reuses them, moving to 4 creates new ones that capture the state holding 4.
            val onDecrementClick: () -> Unit = remember(counter) { { onDecrementAction(state) } }
            val onIncrementClick: () -> Unit = remember(counter) { { onIncrementAction(state) } }
            // Value taps and the done action do nothing here; they are no-op lambdas remembered
            // once, so the stepper gets the same instances on every recomposition.
            SizedStepper(
                modifier = modifier,
                size = MetroInputStepper.Size.SMALL,
                text = state.displayValue,
                isIncrementEnabled = state.isIncrementEnabled,
                isDecrementEnabled = state.isDecrementEnabled,
                onDecrementClick = onDecrementClick,
                onIncrementClick = onIncrementClick,
                onDeleteIconClick = onDeleteAction,
                onValueClick = remember { {} },
                onDone = remember { {} },
            )
        }
    }
}

/**
 * Builds one cart row; maxLines limits the product name, and every user action ends in one of
 * callbacks' methods with this item's productId.
 */
@Composable
internal fun CartItemRow(
    modifier: Modifier,
    item: CartItem,
    callbacks: CartItemCallbacks,
    maxLines: Int,
) {
    val productId = item.productId
    // Each handler below is remembered with productId as its only key, so it is rebuilt only when
    // the row shows a different product.
    val onRedirect: () -> Unit = remember(productId) { { callbacks.onRedirect(productId) } }
    val onReplace: () -> Unit = remember(productId) {
        {
            callbacks.onUpdateQuantity(
                ProductQuantityAction.Replace(productId),
            )
        }
    }
    // The stepper supplies the CounterState it showed, which is sent with the id so the receiver
    // sees the value the decrement started from; onIncrement below works the same way.
    val onDecrement: (CounterState) -> Unit = remember(productId) {
        { input ->
            callbacks.onUpdateQuantity(
                ProductQuantityAction.Decrement(
                    input = input,
                    productId = productId,
                ),
            )
        }
    }
    val onIncrement: (CounterState) -> Unit = remember(productId) {
        { input ->
            callbacks.onUpdateQuantity(
                ProductQuantityAction.Increment(
                    input = input,
                    productId = productId,
                ),
            )
        }
    }
    // The stepper's own delete icon goes through onUpdateQuantity as a Delete action, while the
    // round button at the bottom calls onQuantityDelete instead; the two paths stay separate.
    val onDeleteQuantity: () -> Unit = remember(productId) {
        {
            callbacks.onUpdateQuantity(
                ProductQuantityAction.Delete(productId),
            )
        }
    }
    val onDelete: () -> Unit = remember(productId) { { callbacks.onQuantityDelete(productId) } }
    // The Box stacks its children, and DeleteButton is placed after the Column, so it is drawn
    // above the row at the Box's default top-start position.
    Box(modifier = modifier) {
        Column {
            // clickable comes before padding, so the whole padded header, including the 12dp
            // margin, opens the product and shows the ripple.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = null,
                        indication = ripple(),
                        onClick = onRedirect,
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ProductImage(
                    modifier = Modifier.size(48.dp),
                    imageUrl = item.imageUrl,
                    description = item.imageDescription,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = item.productName,
                        style = LocalMetroTypography.current.sBody1,
                        maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the price or stock text all the width left after the
                        // quantity control, which never shrinks below 108dp.
                        AvailabilityLabel(
                            modifier = Modifier.weight(1f),
                            status = item.stockStatus,
                        )
                        // With no quantityState the control is left out and the label takes the
                        // full row width.
                        if (item.quantityState != null) {
                            renderQuantityControl(
                                modifier = Modifier.widthIn(min = 108.dp),
                                state = item.quantityState,
                                onReplaceClick = onReplace,
                                onDecrementAction = onDecrement,
                                onIncrementAction = onIncrement,
                                onDeleteAction = onDeleteQuantity,
                            )
                        }
                    }
                }
            }
            // The levels block appears only when levels is non-null; it has no top padding because
            // the header row's 12dp bottom padding already separates them.
            item.levels?.let { levels ->
                LevelsTooltipBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    model = levels,
                )
            }
        }
        DeleteButton(onClick = onDelete)
    }
}

/**
 * Modifier order sets the sizes: a 40dp touch target with an unbounded 20dp ripple, an 8dp inset
 * leaving a 24dp circle background, then 4dp more leaving 16dp for the 16dp delete icon (40 − 2·8
 * = 24, 24 − 2·4 = 16).
 */
@Composable
fun DeleteButton(onClick: () -> Unit) {
    val modifier = Modifier
        .size(40.dp)
        .clickable(
            interactionSource = null,
            indication = ripple(
                bounded = false,
                radius = 20.dp,
            ),
            onClick = onClick,
        )
        .padding(8.dp)
        .background(
            color = LocalMetroColors.current.bgSecondary,
            shape = CircleShape,
        )
        .padding(4.dp)
    Icon(
        painter = painterRes(R.drawable.ic_ds_delete_16),
        contentDescription = stringRes(R.string.delete_string),
        modifier = modifier,
        tint = LocalMetroColors.current.togglePassThrough,
    )
}

@Composable
fun AvailabilityLabel(modifier: Modifier, status: TypeStockStatus) {
    when (status) {
        is TypeStockStatus.Value -> {
            Column(
                modifier = modifier,
            ) {
                val price = status.price
                // When a price is present it is drawn first in a smaller 10sp caption with
                // isLevels set, above the per-unit price.
                if (price != null) {
                    PriceWithPerUnit(
                        price = price,
                        style = LocalMetroTypography.current.sCaption.copy(fontSize = 10.sp),
                        currencyStyle = LocalMetroTypography.current.sSmall,
                        currencyWeightColor = LocalMetroColors.current.tContentTextSecondary,
                        isLevels = true,
                    )
                }
                PriceWithPerUnit(
                    price = status.pricePerUnit,
                    style = LocalMetroTypography.current.sCaption,
                    currencyStyle = LocalMetroTypography.current.sSmall,
                    currencyWeightColor = if (price == null && !status.isPromo) {
                        LocalMetroColors.current.tNegative
                    } else {
                        LocalMetroColors.current.tPromo
                    },
                )
                Spacer(Modifier.height(4.dp))
                // The old price is always shown, as a grey rounded chip under the prices.
                Text(
                    text = status.oldPrice,
                    modifier = Modifier
                        .background(
                            color = LocalMetroColors.current.bgSecondary,
                            shape = RoundedCornerShape(2.dp),
                        )
                        .padding(horizontal = 4.dp),
                    color = LocalMetroColors.current.tContentTextSecondary,
                    style = LocalMetroTypography.current.sCaptionStrong,
                )
            }
        }

        is TypeStockStatus.InShopOnly -> {
            // Shop-only text may wrap to three lines, one more than the sold-out text below, and
            // is cut with an ellipsis after that.
            Text(
                text = stringRes(R.string.product_in_mall_only),
                modifier = modifier,
                style = LocalMetroTypography.current.sCaption,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }

        is TypeStockStatus.SoldOut -> {
            Text(
                text = stringRes(R.string.product_sold_out),
                modifier = modifier,
                style = LocalMetroTypography.current.sCaption,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
