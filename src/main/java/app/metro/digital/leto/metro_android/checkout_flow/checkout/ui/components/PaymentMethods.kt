/*
 * Draws the checkout payment-method section from a PaymentMethodsState and reports taps through
 * the callbacks in PaymentMethodsActions. PaymentMethods owns the LazyListState, hands it to
 * PaymentMethodsRow, and scrolls it back to the start when a new first item arrives already
 * selected. Each row entry is a PaymentMethodItem card that stacks PaymentMethodIcon over
 * PaymentMethodTitle, with a border picked from the item's selection flag. Below the header, the
 * error flag swaps the method row and disclaimer for an error notice, while the save-card toggle
 * is shown independently of that flag.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.ds.inlinenotification.compose.InlineNotification
import app.metro.ds.toggle.MetroToggle

import unnamed.ColorsProvider
import unnamed.MaterialThemeProvider
import unnamed.OrderItem
import unnamed.PaymentMethodsActions
import unnamed.PaymentMethodsState

import www.metro.com.R

@Composable
fun DisclaimerBanner(
    modifier: Modifier = Modifier,
    disclaimer: B2bPaymentDisclaimer,
    onClick: () -> Unit
) {
    val backgroundColor = when (disclaimer.style) {
        B2bPaymentDisclaimer.Style.INFO -> ColorsProvider.current.backgroundInfo
        B2bPaymentDisclaimer.Style.WARNING -> ColorsProvider.current.backgroundWarning
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor
    ) {
        // Only the text carries the click handler, so taps on the rest of the full-width surface
        // outside the text do nothing.
        Text(
            text = disclaimer.text,
            modifier = Modifier.clickable(onClick = onClick)
        )
    }
}

/**
 * The title is limited to a single line, so longer titles are cut rather than growing the fixed
 * 72dp card.
 */
@Composable
fun PaymentMethodTitle(text: String) {
    Text(
        text = text,
        color = ColorsProvider.current.textPrimary,
        maxLines = 1,
        style = MaterialThemeProvider.current.caption
    )
}

@Composable
fun PaymentMethodIcon(type: PaymentMethodType) {
    // Courier, prepayment and credit limit methods are shown without an icon
    val iconRes = remember(type) {
        // The remember is keyed on type, so this lookup reruns only when the method type changes;
        // a null result makes the elvis return exit before any Icon is emitted, leaving the slot
        // empty.
        when (type) {
            PaymentMethodType.CardCourier,
            PaymentMethodType.Prepayment,
            PaymentMethodType.CreditLimit -> null
            PaymentMethodType.AddCard -> R.drawable.ic_ds_plus_24
            PaymentMethodType.MirCard -> R.drawable.ic_ds_mir
            PaymentMethodType.VisaCard -> R.drawable.ic_ds_visa
            PaymentMethodType.Mastercard -> R.drawable.ic_ds_mastercard
            PaymentMethodType.UnionPayCard -> R.drawable.ic_ds_unionpay
            PaymentMethodType.Unknown -> R.drawable.ic_ds_wallet_24
        }
    } ?: return

    // The tint is Unspecified so brand logos keep their own colors instead of being recolored by
    // the content color.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    item: OrderItem,
    onClick: (OrderItem) -> Unit
) {
    val isSelected = item.isSelected
    val selectedBorderColor = ColorsProvider.current.borderSelected
    val defaultBorderColor = ColorsProvider.current.borderDefault
    // Keyed on isSelected, so the border is recomputed only when the flag flips: false gives
    // borderDefault, true gives borderSelected.
    val borderColor = remember(isSelected) {
        if (!isSelected) defaultBorderColor else selectedBorderColor
    }

    // The whole card is clickable and hands its own OrderItem back, leaving the caller to decide
    // what selection means; every method card gets the same 72dp height.
    Card(
        onClick = { onClick(item) },
        modifier = modifier.height(72.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column {
            PaymentMethodIcon(item.type)
            PaymentMethodTitle(item.title)
        }
    }
}

@Composable
fun PaymentMethods(
    modifier: Modifier,
    state: PaymentMethodsState,
    actions: PaymentMethodsActions
) {
    val listState = rememberLazyListState()

    val firstItem = state.items.firstOrNull()

    // Keyed on the first item's id, so the effect restarts only when a different item moves to the
    // front or the list goes from empty to non-empty; if that item is already selected, the row
    // scrolls back to index 0 so the selection is visible. Selecting the same first item later
    // does not restart it.
    LaunchedEffect(key1 = firstItem?.id) {
        if (firstItem != null && firstItem.isSelected) {
            listState.animateScrollToItem(index = 0)
        }
    }

    // The very-low-stiffness spring makes the section grow and shrink slowly as the edit icon,
    // error notice, disclaimer or save-card row appear and disappear.
    Column(
        modifier = modifier
            .background(ColorsProvider.current.backgroundSecondary, RoundedCornerShape(8.dp))
            .padding(vertical = 16.dp)
            .animateContentSize(spring(stiffness = Spring.StiffnessVeryLow)),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 12.dp)
        ) {
            Text(
                text = stringResource(R.string.payment_method),
                style = MaterialThemeProvider.current.title
            )
            // The weighted spacer takes all leftover width, pushing the optional edit icon to the
            // right end of the header.
            Spacer(modifier = Modifier.weight(1f))
            if (state.showEdit) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit_pen_24),
                    contentDescription = null,
                    tint = ColorsProvider.current.iconPrimary,
                    modifier = Modifier.clickable(
                        interactionSource = null,
                        indication = ripple(),
                        onClick = actions.onEditClick
                    )
                )
            }
        }

        // While hasError is true, the method row and disclaimer are not composed at all, so no
        // method can be picked until the state clears the flag; the message is a fixed literal,
        // not a string resource.
        if (state.hasError) {
            InlineNotification(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                style = InlineNotification.Style.ERROR,
                messageSlot = {
                    Text(
                        text = "При оплате произошла ошибка"
                    )
                },
            )
        } else {
            // The list state is created in PaymentMethods and passed down so the LaunchedEffect
            // above scrolls this same list.
            PaymentMethodsRow(
                listState = listState,
                state = state,
                actions = actions
            )
            // A null disclaimer shows no banner; tapping the text of a shown banner calls
            // onTopUpBalanceClick whatever its style.
            state.disclaimer?.let { disclaimer ->
                DisclaimerBanner(
                    disclaimer = disclaimer,
                    onClick = actions.onTopUpBalanceClick
                )
            }
        }

        // This check sits outside the error branch, so the save-card row can appear together with
        // the error notice.
        if (state.showSaveCard) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            ) {
                Text(
                    text = stringResource(R.string.save_card_for_following_orders),
                    modifier = Modifier.weight(1f),
                    style = MaterialThemeProvider.current.body
                )
                Spacer(Modifier.width(12.dp))
                MetroToggle(
                    state.saveCardChecked,
                    actions.onSaveCardToggle
                )
            }
        }
    }
}

@Composable
fun PaymentMethodsRow(
    listState: LazyListState,
    state: PaymentMethodsState,
    actions: PaymentMethodsActions
) {
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One card per OrderItem in list order; each card's click reports that item to
        // actions.onMethodClick.
        items(state.items) { item ->
            PaymentMethodItem(item = item, onClick = actions.onMethodClick)
        }
    }
}
