package app.metro.digital.leto.metro_android.orders_flow.navigation

import android.content.Context
import unnamed.BaseFragment
import unnamed.DetailsDirections
import unnamed.ExceptionHelper
import unnamed.NavArgsLazy
import unnamed.NavigationHelper
import unnamed.OrdersDirections
import unnamed.OrdersRouterFragmentArgs
import unnamed.navigateIfPresent

class OrdersRouterFragment : BaseFragment(0) {

    /**
     * Arguments are read lazily, and a missing bundle is reported with a message naming this
     * fragment.
     */
    private val navArgs by NavArgsLazy(OrdersRouterFragmentArgs::class) {
        arguments ?: ExceptionHelper.failWith("Fragment ", this, " has null arguments")
    }

    /**
     * Routing runs in onAttach and forwards straight to the destination that matches the
     * navigation variant.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val navigation = navArgs.navigation
        val ordersDirections = when (navigation) {
            is OrdersNavigation.Details -> DetailsDirections(navigation.params)
            is OrdersNavigation.Orders -> OrdersDirections(navigation.params)
            null -> TODO()
        }
        NavigationHelper.findNavController(this).navigateIfPresent(ordersDirections)
    }
}
