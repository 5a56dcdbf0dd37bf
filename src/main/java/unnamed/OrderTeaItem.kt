package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState

/**
 * One order of the orders list: its title (when it was placed or bought), its number and status
 * (orders placed in the app), its price and how many products it holds. A tap opens it.
 */
@Composable
internal fun OrderTeaItem(card: OrderListUiState.OrderCard, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Card(modifier.clickable { onClick() }) {
        Column(Modifier.padding(16.dp)) {
            Text(card.orderTitle.getAsString(context), style = MaterialTheme.typography.subtitle1)
            card.orderNumber?.let { Text(it.getAsString(context)) }
            card.status?.let { Text(it.text.getAsString(context), color = AppColors.current.textSecondary) }
            Row {
                Text(card.price.integerPart + card.price.currencyPart, Modifier.weight(1f), style = MaterialTheme.typography.h6)
                Text(card.productsCountText.getAsString(context))
            }
        }
    }
}
