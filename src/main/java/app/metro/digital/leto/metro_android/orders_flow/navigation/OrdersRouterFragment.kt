package app.metro.digital.leto.metro_android.orders_flow.navigation

import android.content.Context
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import unnamed.BaseFragment
import unnamed.OrdersRouterToOrderDetailsAction
import unnamed.OrdersRouterToOrderListAction
import unnamed.navigateIfPresent

class OrdersRouterFragment : BaseFragment(0) {

    private val navArgs by navArgs<OrdersRouterFragmentArgs>()

    /**
     * Routing runs in onAttach and forwards straight to the destination that matches the
     * navigation variant. Without one (the profile's "my orders") the list opens on all orders.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val ordersDirections = when (val navigation = navArgs.navigation) {
            is OrdersNavigation.Details -> OrdersRouterToOrderDetailsAction(navigation.params)
            is OrdersNavigation.Orders -> OrdersRouterToOrderListAction(navigation.params)
            null -> OrdersRouterToOrderListAction(OrderListParams(OrdersTabType.All))
        }
        findNavController().navigateIfPresent(ordersDirections)
    }
}
