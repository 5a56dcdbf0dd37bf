/*
 * Navigation arguments for the map address picker, rebuilt from a Bundle by fromBundle. Each of
 * the three keys must be present, or an IllegalArgumentException names the missing one.
 * deliveryAddress may hold null, while state must not.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import java.io.Serializable

data class MapAddressPickerDialogFragmentArgs(
    val showNavigation: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val state: AddressBottomSheetState
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapAddressPickerDialogFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // Parcelable types.
            bundle.setClassLoader(MapAddressPickerDialogFragmentArgs::class.java.classLoader)
            val __showNavigation : Boolean
            if (bundle.containsKey("showNavigation")) {
                __showNavigation = bundle.getBoolean("showNavigation")
            } else {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            val __deliveryAddress : DeliveryAddress?
            if (bundle.containsKey("deliveryAddress")) {
                // A run-time check that the type can be stored in a Bundle at all. If it cannot,
                // UnsupportedOperationException is thrown even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                    // The nullable cast accepts a stored null, so a key holding null yields a null
                    // address. A value of another type fails the cast.
                    __deliveryAddress = bundle.get("deliveryAddress") as DeliveryAddress?
                } else {
                    throw UnsupportedOperationException(DeliveryAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryAddress\" is missing and does not have an android:defaultValue")
            }
            val __state : AddressBottomSheetState?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
                    __state = bundle.get("state") as AddressBottomSheetState?
                } else {
                    throw UnsupportedOperationException(AddressBottomSheetState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike deliveryAddress, a null stored under "state" is rejected because the
                // property is non-null.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return MapAddressPickerDialogFragmentArgs(__showNavigation, __deliveryAddress, __state)
        }
    }
}
