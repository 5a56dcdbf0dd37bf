/*
 * Builds navigation directions from the new shipping method picker screen to four destinations: a
 * map address picker dialog, an express delivery dialog, a shop picker and a simple action dialog.
 * Callers only use the companion factory functions, which return private data classes typed as
 * NavDirections. Each data class pairs a fixed action id from R.id with an arguments Bundle whose
 * string keys must match the names the destination reads. The Bundle is rebuilt on every read of
 * arguments.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only hosts the companion
 * factories.
 */
class NewShippingMethodPickerFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same address, state and flag compare equal.
   */
  private data class ActionNewShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
    public val showNavigation: Boolean,
    public val deliveryAddress: DeliveryAddress?,
    public val state: AddressBottomSheetState
  ) : NavDirections {
    public override val actionId: Int = R.id.action_new_shippingMethodPickerFragment_to_mapAddressPickerDialogFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on each access, so callers never share one between navigations.
        val result = Bundle()
        result.putBoolean("showNavigation", this.showNavigation)
        // The check looks at the declared class, not the runtime value, so the same branch is
        // taken on every call; a null deliveryAddress passes the nullable cast and is stored as a
        // null value under its key.
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
          result.putParcelable("deliveryAddress", this.deliveryAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
          result.putSerializable("deliveryAddress", this.deliveryAddress as Serializable?)
        } else {
          // If DeliveryAddress is neither Parcelable nor Serializable, every read of arguments
          // throws.
          throw UnsupportedOperationException(DeliveryAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
          // The cast is non-nullable because state can never be null here.
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(AddressBottomSheetState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNewShippingMethodPickerFragmentToExpressDeliveryDialog(
    public val logisticsStore: LogisticsStore,
    public val showNavigation: Boolean,
    public val addressPick: AddressPickIntent? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_new_shippingMethodPickerFragment_to_expressDeliveryDialog

    public override val arguments: Bundle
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
        // Unlike the other object arguments, there is no else branch: if AddressPickIntent were
        // neither type, the key would just be left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putParcelable("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putSerializable("addressPick", this.addressPick as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  /**
   * For example, a call with only showNavigation = true gives a Bundle with successAction 0 and
   * showNavigation true.
   */
  private data class ActionNewShippingMethodPickerFragmentToShopPickerFragment(
    public val showNavigation: Boolean,
    public val successAction: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_new_shippingMethodPickerFragment_to_shopPickerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("successAction", this.successAction)
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  /**
   * Data class equality compares the actions array by reference, so two instances built from
   * different arrays with the same contents are not equal.
   */
  private data class ActionNewShippingMethodPickerFragmentToSimpleActionDialogFragment(
    public val actions: Array<SimpleAction>,
    public val showNavigation: Boolean,
    public val title: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_new_shippingMethodPickerFragment_to_simpleActionDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null title is still written, so the key exists with a null value.
        result.putString("title", this.title)
        // This call only compiles if SimpleAction is Parcelable, because it is passed where an
        // array of Parcelable is expected.
        result.putParcelableArray("actions", this.actions)
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  /**
   * The factory default values for addressPick, successAction and title match those of the data
   * classes, so leaving them out gives null, 0 and null in the Bundle.
   */
  public companion object {
    public fun actionNewShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
      showNavigation: Boolean,
      deliveryAddress: DeliveryAddress?,
      state: AddressBottomSheetState,
    ): NavDirections = ActionNewShippingMethodPickerFragmentToMapAddressPickerDialogFragment(showNavigation, deliveryAddress, state)

    public fun actionNewShippingMethodPickerFragmentToExpressDeliveryDialog(
      logisticsStore: LogisticsStore,
      showNavigation: Boolean,
      addressPick: AddressPickIntent? = null,
    ): NavDirections = ActionNewShippingMethodPickerFragmentToExpressDeliveryDialog(logisticsStore, showNavigation, addressPick)

    public fun actionNewShippingMethodPickerFragmentToShopPickerFragment(showNavigation: Boolean,
        successAction: Int = 0): NavDirections = ActionNewShippingMethodPickerFragmentToShopPickerFragment(showNavigation, successAction)

    public fun actionNewShippingMethodPickerFragmentToSimpleActionDialogFragment(
      actions: Array<SimpleAction>,
      showNavigation: Boolean,
      title: String? = null,
    ): NavDirections = ActionNewShippingMethodPickerFragmentToSimpleActionDialogFragment(actions,
        showNavigation, title)
  }
}
