/*
 * Describes one move to the map address picker as a resource id plus an argument Bundle that holds
 * showNavigation, deliveryAddress and state under those key strings. b() gives the id, and a()
 * builds a new Bundle on each call; whatever reads the Bundle must use the same keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import java.io.Serializable
import www.metro.com.R

public data class ActionNewShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
  public val showNavigation: Boolean,
  public val deliveryAddress: DeliveryAddress?,
  public val state: AddressBottomSheetState,
) : qt6 {
  public override fun b(): Int =
      R.id.action_new_shippingMethodPickerFragment_to_mapAddressPickerDialogFragment

  public override fun a(): Bundle {
      val result = Bundle()
      result.putBoolean("showNavigation", this.showNavigation)
      // The branch depends on the declared class rather than the value, so it is the same on every
      // call. A null deliveryAddress is stored as null under its key, and if the class implements
      // neither interface, every call to a() throws.
      if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
        result.putParcelable("deliveryAddress", this.deliveryAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
        result.putSerializable("deliveryAddress", this.deliveryAddress as Serializable?)
      } else {
        throw UnsupportedOperationException(DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(AddressBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
