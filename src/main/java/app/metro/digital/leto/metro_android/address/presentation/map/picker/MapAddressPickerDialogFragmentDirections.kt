/*
 * Builds the navigation directions that leave the map address picker dialog for two destinations:
 * express delivery and edit address details. Each companion factory wraps its values in a private
 * NavDirections data class, which pairs a fixed action id with an argument Bundle. The Bundle is
 * built anew on every read of `arguments`, and storage is chosen at runtime by whether each
 * argument's class is Parcelable or Serializable.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the directions only through the
 * companion functions.
 */
class MapAddressPickerDialogFragmentDirections private constructor() {
  private data class ActionMapAddressPickerDialogFragmentToExpressDeliveryDialog(
    public val logisticsStore: LogisticsStore,
    public val showNavigation: Boolean,
    public val addressPick: AddressPickIntent? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mapAddressPickerDialogFragment_to_expressDeliveryDialog

    /**
     * The suppression silences compiler warnings on the casts, and each cast runs only after a
     * runtime check confirms the type fits.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; a type
        // implementing neither makes reading `arguments` throw.
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putParcelable("logisticsStore", this.logisticsStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putSerializable("logisticsStore", this.logisticsStore as Serializable)
        } else {
          throw UnsupportedOperationException(LogisticsStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // With no fallback branch, an AddressPickIntent that is neither Parcelable nor
        // Serializable is left out of the Bundle instead of throwing, and a null addressPick is
        // stored as null under its key.
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putParcelable("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putSerializable("addressPick", this.addressPick as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  private data class ActionMapAddressPickerDialogFragmentToEditAddressDetailsDialogFragment(
    public val params: Params,
    public val showNavigation: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mapAddressPickerDialogFragment_to_editAddressDetailsDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Params follows the same rule: Parcelable is preferred, Serializable is the fallback, and
        // anything else throws.
        if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  public companion object {
    /**
     * If addressPick is omitted, it defaults to null, and the destination then receives a null
     * "addressPick" entry.
     */
    public fun actionMapAddressPickerDialogFragmentToExpressDeliveryDialog(
      logisticsStore: LogisticsStore,
      showNavigation: Boolean,
      addressPick: AddressPickIntent? = null,
    ): NavDirections = ActionMapAddressPickerDialogFragmentToExpressDeliveryDialog(logisticsStore,
        showNavigation, addressPick)

    public fun actionMapAddressPickerDialogFragmentToEditAddressDetailsDialogFragment(
      params: Params,
      showNavigation: Boolean,
    ): NavDirections = ActionMapAddressPickerDialogFragmentToEditAddressDetailsDialogFragment(params,
        showNavigation)
  }
}
