/*
 * Moves the optional OrdersNavigation argument into and out of a Bundle under the key
 * "navigation".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation

import java.io.Serializable

data class OrdersRouterFragmentArgs(
  val navigation: OrdersNavigation? = null,
) : ft6 {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on OrdersNavigation's class, not on the value. When that class is neither
    // Parcelable nor Serializable, the key is left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrdersRouterFragmentArgs {
      // Setting the class loader first lets bundle.get resolve the stored navigation class.
      bundle.classLoader = OrdersRouterFragmentArgs::class.java.classLoader
      var _navigation: OrdersNavigation? = null
      // A missing key yields null navigation. A present key needs OrdersNavigation to be
      // Parcelable or Serializable, or an UnsupportedOperationException is thrown.
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
          _navigation = bundle.get("navigation") as OrdersNavigation?
        } else {
          throw UnsupportedOperationException(OrdersNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      return OrdersRouterFragmentArgs(_navigation)
    }
  }
}
