/*
 * Forwards to the real orders screen as soon as it attaches, choosing the destination from the
 * OrdersNavigation argument.
 */
package app.metro.digital.leto.metro_android.flow.orders

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import unnamed.BaseFragment
import unnamed.NavigationHelper

class OrdersRouterFragment : BaseFragment() {

    private val navArgs by navArgs<OrdersRouterArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (val navigation = navArgs.navigation) {
            is OrdersNavigation.Details -> {
                // Details copies its fields into the generated directions for the order details
                // screen: isAfterCreation and order keep their names, and unavailableProductList
                // becomes unavailableProducts.
                NavigationHelper.navigateSafely(
                    findNavController(),
                    navigation.run {
                        OrdersRouterFragmentDirections.actionOrdersRouterToOrderDetailsFragment(
                            isAfterCreation = isAfterCreation,
                            order = order,
                            unavailableProducts = unavailableProductList
                        )
                    }
                )
            }
            // AllOrders carries no data, so a plain action id is enough to reach the orders list.
            OrdersNavigation.AllOrders -> NavigationHelper.navigateSafely(findNavController(), ActionOnlyNavDirections(R.id.action_ordersRouterFragment_to_ordersListFragment))
            null -> TODO()
        }
    }
}
