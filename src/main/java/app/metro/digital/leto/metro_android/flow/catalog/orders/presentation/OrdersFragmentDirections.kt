/*
 * Builds the navigation action from the orders screen to the order details screen and packs its
 * three values into a Bundle under the keys "isAfterCreation", "order" and "unavailableProducts".
 * Callers go through the companion factory. It returns the private NavDirections implementation,
 * so argument packing lives in one place. The Bundle is rebuilt on every read of arguments.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made; only the companion
 * factory is reachable.
 */
class OrdersFragmentDirections private constructor() {
  private data class ActionOrdersFragmentToOrderDetailsFragment(
    public val isAfterCreation: Boolean,
    public val order: OrderStart,
    public val unavailableProducts: UnavailableProductList? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_ordersFragment_to_orderDetailsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAfterCreation", this.isAfterCreation)
        // The order is stored as Parcelable when its class supports that, otherwise as
        // Serializable. If it supports neither, reading arguments throws, so the failure appears
        // when navigation reads the Bundle, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(OrderStart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the order, a null list passes through the nullable cast. If the class were
        // neither Parcelable nor Serializable, the key would be left out without an error.
        if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
          result.putParcelable("unavailableProducts",
              this.unavailableProducts as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
          result.putSerializable("unavailableProducts",
              this.unavailableProducts as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionOrdersFragmentToOrderDetailsFragment(
      isAfterCreation: Boolean,
      order: OrderStart,
      unavailableProducts: UnavailableProductList? = null
    ): NavDirections =
        ActionOrdersFragmentToOrderDetailsFragment(isAfterCreation, order, unavailableProducts)
  }
}
