package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import www.metro.com.R

/** The order list's way to an order's details; the screen reads its arguments under "params". */
data class OrderListToOrderDetailsAction(val params: OrderDetailsArguments) : NavDirections {
    override val actionId: Int get() = R.id.action_orderListFragment_to_newOrderDetailsFragment
    override val arguments get() = bundleOf("params" to params)
}
