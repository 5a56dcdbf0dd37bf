/*
 * Supplies the only navigation action out of the order details screen, back to the orders list.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

public class OrderDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * This action carries no arguments, so every call returns an equal action object built from
     * the same action id.
     */
    public fun actionOrderDetailsFragmentToOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailsFragment_to_ordersFragment)
  }
}
