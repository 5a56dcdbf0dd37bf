/*
 * Draws the order details from one OrderDetailsUiState and sends every tap back through
 * OrderDetailsActions; the screen keeps no state of its own. The Scaffold body picks one of three
 * views, and the content view adds a list item only for each non-null block, in a fixed order.
 * Folding works by a round trip: the state's isExpanded flag decides which rows are drawn, and a
 * tap passes the opposite flag to the actions, so the next state redraws the block. Text values
 * are UiText resolved against LocalContext.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.core.Text as UiText
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState.OrderFooterState.ButtonsBlockState
import www.metro.com.R

/**
 * The order details screen: a toolbar with the title and back, then the order's blocks in a list
 * (header with the number to copy, receiving info with the interval to change, costs, top-up,
 * products) and the footer's buttons. Loading shows a progress, a failed load a refresh button.
 */
@Composable
internal fun OrderDetailsScreen(state: OrderDetailsUiState, actions: OrderDetailsActions) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.toolbar.title.asString()) },
                navigationIcon = { TextButton(onClick = { actions.onBackClick() }) { Text("\u2190") } },
            )
        },
    ) { padding ->
        when {
            // isLoading is checked before isError, so a state with both set shows only the
            // progress indicator.
            state.isLoading -> Column(
                Modifier.fillMaxSize().padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { CircularProgressIndicator(Modifier.padding(24.dp)) }

            // The error view shows no message from the failure itself, only a fixed text and a
            // retry button that hands control to onRefreshClicked.
            state.isError -> Column(
                Modifier.fillMaxSize().padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.unknown_error), Modifier.padding(24.dp))
                Button(onClick = { actions.onRefreshClicked() }) { Text(stringResource(R.string.refresh)) }
            }

            else -> OrderDetailsContent(state, actions, PaddingValues(top = padding.calculateTopPadding(), bottom = 24.dp))
        }
    }
}

/**
 * contentPadding comes from the Scaffold branch: only the top bar's height is kept, and the bottom
 * is a fixed 24.dp, so the last item ends 24.dp above the list's end.
 */
@Composable
private fun OrderDetailsContent(state: OrderDetailsUiState, actions: OrderDetailsActions, contentPadding: PaddingValues) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
        // Each block below is optional; a null block adds no item, so the list's item count varies
        // with the state.
        state.disclaimer?.let { disclaimer -> item { PlainText(Modifier.padding(16.dp), disclaimer.text) } }
        state.header?.let { header ->
            item { OrderDetails(Modifier.padding(horizontal = 16.dp), header, actions.onCopyOrderNumberClick) }
        }
        state.receivingInfo?.let { info ->
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(info.title.asString(), style = MaterialTheme.typography.subtitle1)
                    // With no interval, the whole row and its change button are left out; a null
                    // footer also hides the button, since null never equals CANCEL.
                    info.interval?.let { interval ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(interval)
                            // The interval of an order that is still open can be changed.
                            if (state.footer?.buttonsBlock == ButtonsBlockState.CANCEL) {
                                TextButton(onClick = { actions.onEditIntervalClick() }) {
                                    Text(stringResource(R.string.checkout_change_interval))
                                }
                            }
                        }
                    }
                    Text(info.address.asString())
                    Text(info.paymentTitle.asString() + ": " + info.payment.asString())
                    // Blank recipient names and a null phone or e-mail are dropped, so a recipient
                    // named "  " with only a phone shows one line.
                    listOfNotNull(info.recipientName?.takeIf { it.isNotBlank() }, info.phone, info.email).forEach { Text(it) }
                }
            }
        }
        // Offline payment gets no onClick and no value, so it cannot be folded and always shows
        // its rows.
        state.offlinePayment?.let { block -> item { InfoItems(block.title.asString(), null, block.items, actions.onExtraForWeightDisclaimerClick) } }
        state.goods?.let { goods ->
            item {
                // Folded blocks pass an empty list, which InfoItems treats as no rows; for goods
                // with isExpanded = false only the title and countAndPrice show, and a tap sends
                // true.
                InfoItems(goods.title.asString(), goods.countAndPrice.asString(), if (goods.isExpanded) goods.items else emptyList(), actions.onExtraForWeightDisclaimerClick) {
                    actions.onProductPriceInfoAction(!goods.isExpanded)
                }
            }
        }
        state.services?.let { services ->
            item {
                InfoItems(services.title.asString(), services.value.asString(), if (services.isExpanded) services.items else emptyList(), actions.onExtraForWeightDisclaimerClick) {
                    actions.onDeliveryPriceInfoAction(!services.isExpanded)
                }
            }
        }
        state.total?.let { total ->
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(total.title.asString(), Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
                    Text(total.value.asString(), style = MaterialTheme.typography.subtitle1)
                }
            }
        }
        state.topUpInfo?.let { topUp ->
            item {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(topUp.title.asString())
                    Button(onClick = { actions.onOrderTopUpClick() }) { Text(stringResource(R.string.add_products_to_order)) }
                }
            }
        }
        state.productsBlock?.let { block ->
            item { Text(block.title.asString(), Modifier.padding(16.dp), style = MaterialTheme.typography.subtitle1) }
            // The index passed to onProductClick is the product's place in block.items, counted
            // from 0. It is not the item's position in the LazyColumn, where the title and other
            // blocks come first.
            itemsIndexed(block.items) { index, item ->
                val product = item.product()
                // clickable comes before padding, so the tap area takes in the padding around the
                // texts.
                Row(
                    Modifier.fillMaxWidth().clickable { actions.onProductClick(product, index) }.padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Text(product.displayName, Modifier.weight(1f))
                    Text(product.amount)
                }
                // Dividers go only between rows: with three products, one follows index 0 and one
                // follows index 1, but none follows index 2.
                if (index != block.items.size - 1) Divider(Modifier.padding(horizontal = 16.dp))
            }
        }
        state.footer?.let { footer -> item { Footer(footer, actions.orderFooterActions) } }
    }
}

/** A block's title and value (a tap expands or folds it) over its rows, in the program's details card. */
@Composable
private fun InfoItems(
    title: String,
    value: String?,
    items: List<OrderDetailsUiState.OrderDetailsInfoItem>,
    showPriceInfo: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // The column is tappable only when onClick is given; otherwise the modifier passes through
    // unchanged.
    Column(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable { onClick() } else it }.padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.subtitle1)
            value?.let { Text(it) }
        }
        // No section is drawn for an empty list, so a folded block is just its header row.
        if (items.isNotEmpty()) DetailsSection(Modifier.padding(top = 8.dp), items, showPriceInfo)
    }
}

@Composable
private fun Footer(footer: OrderDetailsUiState.OrderFooterState, actions: OrderDetailsActions.OrderDetailsFooterActions) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // At most one main button is shown. REPEAT and REPEAT_PURCHASE share the repeat button,
        // and ONLY_CONTACT_SUPPORT adds none, so only the support button below remains, which is
        // always shown.
        when (footer.buttonsBlock) {
            ButtonsBlockState.CANCEL -> Button(onClick = { actions.onCancelOrderClick() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_details_cancel_order_button))
            }
            ButtonsBlockState.REPEAT, ButtonsBlockState.REPEAT_PURCHASE -> Button(onClick = { actions.onRepeatOrderClick() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_details_repeat_order_button))
            }
            ButtonsBlockState.ONLY_TO_MAIN_SCREEN -> Button(onClick = { actions.onMainScreenActionClick() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_details_main_screen_button))
            }
            ButtonsBlockState.ONLY_CONTACT_SUPPORT -> Unit
        }
        TextButton(onClick = { actions.onContactSupportClick() }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.contact_support))
        }
    }
}

/**
 * Reads LocalContext.current, so it can be called only while composing, as every caller here does.
 */
@Composable
private fun UiText.asString(): String = getAsString(LocalContext.current)
