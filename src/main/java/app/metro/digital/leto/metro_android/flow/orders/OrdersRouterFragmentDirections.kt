/*
 * Builds navigation directions out of the orders router. Two actions carry no arguments, while the
 * order-details action packs its flag, its order and its optional unavailable products into a
 * Bundle. The private constructor leaves the companion functions as the only way in.
 */
package app.metro.digital.leto.metro_android.flow.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProductList
import java.io.Serializable

class OrdersRouterFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances holding the same values compare equal.
   */
  private data class ActionOrdersRouterToOrderDetailsFragment(
    val isAfterCreation: Boolean,
    val order: OrderStart,
    val unavailableProducts: UnavailableProductList? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ordersRouter_to_orderDetailsFragment

    /**
     * A new Bundle is built from the stored values on every read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isAfterCreation", this.isAfterCreation)
      if (Parcelable::class.java.isAssignableFrom(OrderStart::class.java)) {
        result.putParcelable("order", this.order as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OrderStart::class.java)) {
        result.putSerializable("order", this.order as Serializable)
      } else {
        // The order is required, so an unsupported OrderStart type fails here instead of being
        // skipped.
        throw UnsupportedOperationException(OrderStart::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike the order, an UnavailableProductList type that is neither Parcelable nor
      // Serializable is silently left out. A null value is still put under its key.
      if (Parcelable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
        result.putParcelable("unavailableProducts", this.unavailableProducts as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UnavailableProductList::class.java)) {
        result.putSerializable("unavailableProducts", this.unavailableProducts as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionOrdersRouterToOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersRouter_to_ordersFragment)

    fun actionOrdersRouterToOrderDetailsFragment(
      isAfterCreation: Boolean,
      order: OrderStart,
      unavailableProducts: UnavailableProductList? = null
    ): NavDirections = ActionOrdersRouterToOrderDetailsFragment(isAfterCreation, order,
        unavailableProducts)

    fun actionOrdersRouterToMyMarathonOrdersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ordersRouter_to_myMarathonOrdersFragment)
  }
}
