/*
 * Holds the optional orders navigation argument for the orders router screen and converts it to
 * and from a Bundle or SavedStateHandle under the key "navigation". Writing and reading must use
 * the same key, and a missing key reads back as null, the default.
 */
package app.metro.digital.leto.metro_android.flow.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OrdersRouterFragmentArgs(
  val navigation: OrdersNavigation? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check picks the Bundle put method. If OrdersNavigation is neither Parcelable nor
    // Serializable, nothing is stored, so fromBundle later finds no key and returns null.
    if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle can read the value back under the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrdersRouterFragmentArgs {
      // Sets the class loader so that a Parcelable or Serializable value can be unpacked into the
      // app's own class.
      bundle.classLoader = OrdersRouterFragmentArgs::class.java.classLoader
      val __navigation : OrdersNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
          // If the key is present but holds null, the result is still null.
          __navigation = bundle.get("navigation") as OrdersNavigation?
        } else {
          // Reached only when the key exists but OrdersNavigation is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(OrdersNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return OrdersRouterFragmentArgs(__navigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrdersRouterFragmentArgs {
      val __navigation : OrdersNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(OrdersNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(OrdersNavigation::class.java)) {
          __navigation = savedStateHandle.get<OrdersNavigation?>("navigation")
        } else {
          throw UnsupportedOperationException(OrdersNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return OrdersRouterFragmentArgs(__navigation)
    }
  }
}
