/*
 * Moves the optional ShippingNavigation argument of the shipping router screen between a typed
 * object and either a Bundle or a SavedStateHandle, always under the key "navigation". Writing
 * picks Parcelable or Serializable storage by testing the ShippingNavigation class at runtime,
 * with Parcelable tried first. Reading accepts either interface, returns null when the key is
 * missing, and throws UnsupportedOperationException only if the key is present but the class
 * supports neither. The companion factories are JvmStatic, so Java code can call them without
 * going through the companion.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ShippingRouterFragmentArgs(
  public val navigation: ShippingNavigation? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // When both interfaces apply, Parcelable storage is chosen. A null navigation is still stored,
    // so the key then exists and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShippingRouterFragmentArgs {
      // The app's class loader lets the Bundle resolve app-defined classes when it unmarshals the
      // stored value.
      bundle.classLoader = ShippingRouterFragmentArgs::class.java.classLoader
      val __navigation : ShippingNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
          // A stored null passes the nullable cast. A value of a different type throws
          // ClassCastException.
          __navigation = bundle.get("navigation") as ShippingNavigation?
        } else {
          // Enums are Serializable and pass the check above, so only a class with neither
          // interface reaches this branch.
          throw UnsupportedOperationException(ShippingNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ShippingRouterFragmentArgs(__navigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShippingRouterFragmentArgs {
      val __navigation : ShippingNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
          __navigation = savedStateHandle.get<ShippingNavigation?>("navigation")
        } else {
          throw UnsupportedOperationException(ShippingNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ShippingRouterFragmentArgs(__navigation)
    }
  }
}
