/*
 * Builds the NavDirections for the three navigation actions that leave the delivery address
 * picker: to the express delivery dialog, to the map address picker dialog and to the simple
 * action dialog. The constructor and every action class are private, so callers reach them only
 * through the companion factory functions. Each factory returns an object whose actionId names the
 * navigation action. Its arguments getter packs the fields into a fresh Bundle on each read. All
 * three actions write the showNavigation flag under the key "showNavigation".
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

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

class DeliveryAddressPickerFragmentDirections private constructor() {
  private data class ActionDeliveryAddressPickerFragmentToExpressDeliveryDialog(
    public val logisticsStore: LogisticsStore,
    public val showNavigation: Boolean,
    public val addressPick: AddressPickIntent? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryAddressPickerFragment_to_expressDeliveryDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The storage form is chosen by testing the declared type at runtime, with Parcelable
        // checked first, so a type implementing both interfaces is stored as Parcelable. If it is
        // neither, the exception surfaces only when arguments is read, not when the directions
        // object is created.
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putParcelable("logisticsStore", this.logisticsStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
          result.putSerializable("logisticsStore", this.logisticsStore as Serializable)
        } else {
          throw UnsupportedOperationException(LogisticsStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here there is no else branch, so if AddressPickIntent were neither Parcelable nor
        // Serializable the key would simply be left out. A null addressPick, which is the default,
        // is still stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putParcelable("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
          result.putSerializable("addressPick", this.addressPick as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  private data class ActionDeliveryAddressPickerFragmentToMapAddressPickerDialogFragment(
    public val showNavigation: Boolean,
    public val deliveryAddress: DeliveryAddress?,
    public val state: AddressBottomSheetState
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryAddressPickerFragment_to_mapAddressPickerDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("showNavigation", this.showNavigation)
        // The nullable cast lets a null deliveryAddress be stored as a null value under the key
        // rather than omitted.
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
          result.putParcelable("deliveryAddress", this.deliveryAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
          result.putSerializable("deliveryAddress", this.deliveryAddress as Serializable?)
        } else {
          throw UnsupportedOperationException(DeliveryAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The state is non-null, so it is cast to the non-null interface type.
        if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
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

  /**
   * Because actions is an Array, the data class equals and hashCode compare it by reference. Two
   * instances holding arrays with equal contents are therefore not equal.
   */
  private data class ActionDeliveryAddressPickerFragmentToSimpleActionDialogFragment(
    public val actions: Array<SimpleAction>,
    public val showNavigation: Boolean,
    public val title: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_deliveryAddressPickerFragment_to_simpleActionDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Title is written even when it keeps its null default, so the key is always present.
        result.putString("title", this.title)
        // putParcelableArray accepts only an array of Parcelable elements, so this compiles only
        // if SimpleAction is Parcelable. No runtime type check is needed here.
        result.putParcelableArray("actions", this.actions)
        result.putBoolean("showNavigation", this.showNavigation)
        return result
      }
  }

  public companion object {
    /**
     * The default of null for addressPick lets callers omit it; the arguments getter still writes
     * the key with a null value.
     */
    public fun actionDeliveryAddressPickerFragmentToExpressDeliveryDialog(
      logisticsStore: LogisticsStore,
      showNavigation: Boolean,
      addressPick: AddressPickIntent? = null
    ): NavDirections =
        ActionDeliveryAddressPickerFragmentToExpressDeliveryDialog(logisticsStore, showNavigation,
        addressPick)

    public fun actionDeliveryAddressPickerFragmentToMapAddressPickerDialogFragment(
      showNavigation: Boolean,
      deliveryAddress: DeliveryAddress?,
      state: AddressBottomSheetState
    ): NavDirections =
        ActionDeliveryAddressPickerFragmentToMapAddressPickerDialogFragment(showNavigation,
        deliveryAddress, state)

    public fun actionDeliveryAddressPickerFragmentToSimpleActionDialogFragment(
      actions: Array<SimpleAction>,
      showNavigation: Boolean,
      title: String? = null
    ): NavDirections =
        ActionDeliveryAddressPickerFragmentToSimpleActionDialogFragment(actions, showNavigation,
        title)
  }
}
