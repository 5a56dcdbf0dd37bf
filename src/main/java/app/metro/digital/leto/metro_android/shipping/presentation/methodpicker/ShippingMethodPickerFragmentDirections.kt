/*
 * Builds the navigation requests that leave the shipping-method picker for four destinations: a
 * map address picker, an express delivery dialog, a shop picker and a simple action dialog. Each
 * companion factory wraps its parameters in a private data class that implements NavDirections,
 * pairing a fixed action id with a Bundle. The caller hands the returned object to a navigation
 * controller, which reads actionId and arguments. Bundle keys must match the argument names the
 * destination reads. Because these are data classes, two directions built from equal values
 * compare equal.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState as StateBottomSheet
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and they expose
 * only the NavDirections interface.
 */
class ShippingMethodPickerFragmentDirections private constructor() {
    companion object {
        fun actionShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
            showNavigation: Boolean,
            deliveryAddress: DeliveryAddress?,
            state: StateBottomSheet,
        ): NavDirections = ActionShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
            showNavigation,
            deliveryAddress,
            state,
        )

        fun actionShippingMethodPickerFragmentToExpressDeliveryDialog(
            logisticsStore: LogisticsStore,
            showNavigation: Boolean,
            addressPick: AddressPickIntent? = null,
        ): NavDirections = ActionShippingMethodPickerFragmentToExpressDeliveryDialog(
            logisticsStore,
            showNavigation,
            addressPick,
        )

        /**
         * When the caller omits successAction, 0 is written into the bundle unchanged, so the
         * destination receives 0 rather than a missing key.
         */
        fun actionShippingMethodPickerFragmentToShopPickerFragment(
            showNavigation: Boolean,
            successAction: Int = 0,
        ): NavDirections = ActionShippingMethodPickerFragmentToShopPickerFragment(
            showNavigation,
            successAction,
        )

        fun actionShippingMethodPickerFragmentToSimpleActionDialogFragment(
            actions: Array<SimpleAction>,
            showNavigation: Boolean,
            title: String? = null,
        ): NavDirections = ActionShippingMethodPickerFragmentToSimpleActionDialogFragment(
            actions,
            showNavigation,
            title,
        )
    }

    private data class ActionShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
        val showNavigation: Boolean,
        val deliveryAddress: DeliveryAddress?,
        val state: StateBottomSheet,
    ) : NavDirections {
        /**
         * The action id is constant per class. Only the bundle varies between instances.
         */
        override val actionId: Int = R.id.action_shippingMethodPickerFragment_to_mapAddressPickerDialogFragment

        override val arguments: Bundle
            /**
             * The suppression covers casts the compiler cannot verify statically. Each cast runs
             * only in the branch where the runtime check below has confirmed the type.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on every read of arguments, so the navigation controller
                // never shares one instance across navigations.
                val result = Bundle()
                result.putBoolean("showNavigation", this.showNavigation)
                // The check inspects the declared class, not the instance. A null deliveryAddress
                // therefore still takes a branch and is stored as null under its key.
                if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                    result.putParcelable("deliveryAddress", this.deliveryAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                    result.putSerializable("deliveryAddress", this.deliveryAddress as Serializable?)
                } else {
                    // If the type implements neither interface, the exception surfaces when
                    // arguments is read during navigation, not when the factory is called.
                    throw UnsupportedOperationException(DeliveryAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(StateBottomSheet::class.java)) {
                    // The state parameter is non-null, so this cast has no nullable form, unlike
                    // deliveryAddress above.
                    result.putParcelable("state", this.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StateBottomSheet::class.java)) {
                    result.putSerializable("state", this.state as Serializable)
                } else {
                    throw UnsupportedOperationException(StateBottomSheet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionShippingMethodPickerFragmentToExpressDeliveryDialog(
        val logisticsStore: LogisticsStore,
        val showNavigation: Boolean,
        val addressPick: AddressPickIntent? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_shippingMethodPickerFragment_to_expressDeliveryDialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
                // Unlike logisticsStore, this chain has no else branch. If AddressPickIntent
                // implemented neither interface, the key would be left out instead of an exception
                // being thrown.
                if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                    result.putParcelable("addressPick", this.addressPick as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                    result.putSerializable("addressPick", this.addressPick as Serializable?)
                }
                // Insertion order in the bundle differs between classes, but that has no effect
                // because values are looked up by key.
                result.putBoolean("showNavigation", this.showNavigation)
                return result
            }
    }

    private data class ActionShippingMethodPickerFragmentToShopPickerFragment(
        val showNavigation: Boolean,
        val successAction: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_shippingMethodPickerFragment_to_shopPickerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Primitive arguments go straight into the bundle without any type checks.
                result.putInt("successAction", this.successAction)
                result.putBoolean("showNavigation", this.showNavigation)
                return result
            }
    }

    private data class ActionShippingMethodPickerFragmentToSimpleActionDialogFragment(
        val actions: Array<SimpleAction>,
        val showNavigation: Boolean,
        val title: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_shippingMethodPickerFragment_to_simpleActionDialogFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // A null title is stored as a null string value under the key, so the key is
                // present either way.
                result.putString("title", this.title)
                // At runtime this cast succeeds only if the array's element type implements
                // Parcelable. Otherwise, reading arguments throws ClassCastException.
                result.putParcelableArray("actions", this.actions as Array<Parcelable>)
                result.putBoolean("showNavigation", this.showNavigation)
                return result
            }
    }
}
