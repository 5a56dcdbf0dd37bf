/*
 * Rebuilds navigation arguments for the express delivery dialog from an Android Bundle. Two keys
 * are required, logisticsStore and showNavigation, and addressPick is optional. A missing required
 * key or a null store throws instead of being replaced by a default.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore

import java.io.Serializable

/**
 * The constructor takes the store first, then showNavigation, then addressPick, which defaults to
 * null.
 */
data class ExpressDeliveryDialogArgs(
  public val logisticsStore: LogisticsStore,
  public val showNavigation: Boolean,
  public val addressPick: AddressPickIntent? = null
) : NavArgs {
  public companion object {
    /**
     * Reads logisticsStore, then addressPick, then showNavigation. It either returns a filled
     * instance or throws, even though the declared return type is nullable.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExpressDeliveryDialogArgs? {
      // Sets the bundle's class loader so that Parcelable or Serializable values of the app's own
      // classes can be unmarshalled by the get calls below.
      bundle.setClassLoader(ExpressDeliveryDialogArgs::class.java.classLoader)
      val __logisticsStore : LogisticsStore?
      if (bundle.containsKey("logisticsStore")) {
        // This is a check on the class at runtime. If LogisticsStore is neither Parcelable nor
        // Serializable, the call fails with UnsupportedOperationException even when the key is
        // present.
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java) ||
            Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          __logisticsStore = bundle.get("logisticsStore") as LogisticsStore?
        } else {
          throw UnsupportedOperationException(LogisticsStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, because the property is non-null.
        if (__logisticsStore == null) {
          throw IllegalArgumentException("Argument \"logisticsStore\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"logisticsStore\" is missing and does not have an android:defaultValue")
      }
      val __addressPick : AddressPickIntent?
      if (bundle.containsKey("addressPick")) {
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          // A present key with a null value is accepted and gives a null addressPick.
          __addressPick = bundle.get("addressPick") as AddressPickIntent?
        } else {
          throw UnsupportedOperationException(AddressPickIntent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key also gives null, which matches the constructor's default.
        __addressPick = null
      }
      val __showNavigation : Boolean
      if (bundle.containsKey("showNavigation")) {
        __showNavigation = bundle.getBoolean("showNavigation")
      } else {
        throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
      }
      return ExpressDeliveryDialogArgs(__logisticsStore, __showNavigation, __addressPick)
    }
  }
}
