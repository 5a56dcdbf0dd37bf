/*
 * Builds the navigation action from the edit address details dialog to the express delivery
 * dialog. The companion factory wraps a LogisticsStore, the showNavigation flag and an optional
 * AddressPickIntent in a private NavDirections object. Its arguments getter writes these into a
 * new Bundle on each access, under the keys "logisticsStore", "addressPick" and "showNavigation".
 * The private constructor leaves the companion function as the only entry point.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import java.io.Serializable

class EditAddressDetailsDialogFragmentDirections private constructor() {
  private data class ActionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(
    val logisticsStore: LogisticsStore,
    val showNavigation: Boolean,
    val addressPick: AddressPickIntent? = null
  ) : NavDirections {
    /**
     * The navigation controller follows the graph action with this id when it is given this
     * object.
     */
    override val actionId: Int = R.id.action_editAddressDetailsDialogFragment_to_expressDeliveryDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putParcelable("logisticsStore", this.logisticsStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putSerializable("logisticsStore", this.logisticsStore as Serializable)
        } else {
          throw UnsupportedOperationException(LogisticsStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // addressPick may be null, and a null is then stored under its key. Unlike logisticsStore,
        // if AddressPickIntent implements neither interface the value is left out without
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putParcelable("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putSerializable("addressPick", this.addressPick as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private data class;
     * addressPick defaults to null when it is omitted.
     */
    fun actionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(
      logisticsStore: LogisticsStore,
      showNavigation: Boolean,
      addressPick: AddressPickIntent? = null,
    ): NavDirections = ActionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(logisticsStore,
        showNavigation, addressPick)
  }
}
