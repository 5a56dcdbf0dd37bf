/*
 * Carries the three navigation arguments of the map address picker dialog and converts them to and
 * from a Bundle and a SavedStateHandle. Both directions use the same keys, "showNavigation",
 * "deliveryAddress" and "state", so a value written by toBundle or toSavedStateHandle is read back
 * by the matching from-method. The two object-typed values are stored as Parcelable or
 * Serializable, depending on which interface their class implements, and this is checked at
 * runtime. All three keys are required on reading, and only deliveryAddress may hold null.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import java.io.Serializable

/**
 * showNavigation is primitive, deliveryAddress is optional and state is mandatory, and these
 * nullabilities drive the null checks in the from-methods.
 */
data class MapAddressPickerDialogFragmentArgs(
    val showNavigation: Boolean,
    val deliveryAddress: DeliveryAddress?,
    val state: AddressBottomSheetState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showNavigation", this.showNavigation)
        // Parcelable is tried first, and Serializable is used only when the class is not
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
            // The cast to a nullable Parcelable lets a null address be stored, so the key is
            // written even when there is no address.
            result.putParcelable("deliveryAddress", this.deliveryAddress as Parcelable?)
        } else {
            // A class implementing neither interface fails here on every call, while an enum
            // passes the Serializable check because Java enums are Serializable.
            if (!Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) throw UnsupportedOperationException(
                DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            result.putSerializable("deliveryAddress", this.deliveryAddress as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
            // state is cast to a non-null type because the property itself is non-null.
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(
                AddressBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, writing the same keys with the same
     * Parcelable-or-Serializable choice so that fromSavedStateHandle can read them.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["showNavigation"] = this.showNavigation
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
            result["deliveryAddress"] = this.deliveryAddress as Parcelable?
        } else {
            if (!Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) throw UnsupportedOperationException(
                DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            result["deliveryAddress"] = this.deliveryAddress as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
            result["state"] = this.state as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AddressBottomSheetState::class.java)) {
            result["state"] = this.state as Serializable
        } else {
            throw UnsupportedOperationException(
                AddressBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapAddressPickerDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes
            // when the values are read below.
            bundle.classLoader = MapAddressPickerDialogFragmentArgs::class.java.classLoader
            // A missing key throws instead of taking a default, because none of the arguments
            // declares a default value.
            if (!bundle.containsKey("showNavigation")) {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            } else {
                val showNavigation = bundle.getBoolean("showNavigation")
                val deliveryAddress: DeliveryAddress?
                if (!bundle.containsKey("deliveryAddress")) {
                    // The key must be present even though its value may be null: a Bundle with
                    // showNavigation and state but no deliveryAddress key throws here, while one
                    // that maps deliveryAddress to null yields args with a null address.
                    throw IllegalArgumentException("Required argument \"deliveryAddress\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                            DeliveryAddress::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The check above concerns only the declared class, and the stored value
                        // is then cast directly to DeliveryAddress, with null passing through.
                        deliveryAddress = bundle["deliveryAddress"] as DeliveryAddress?
                        val state: AddressBottomSheetState
                        if (!bundle.containsKey("state")) {
                            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                        } else {
                            if (!Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java) && !Serializable::class.java.isAssignableFrom(
                                    AddressBottomSheetState::class.java)) {
                                throw UnsupportedOperationException(
                                    AddressBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            } else {
                                // A state key that is present but null is rejected. For example,
                                // showNavigation = true, deliveryAddress = null and a null state
                                // fails, whereas a non-null state gives
                                // MapAddressPickerDialogFragmentArgs(true, null, state).
                                state = bundle["state"] as AddressBottomSheetState?
                                    ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                                return MapAddressPickerDialogFragmentArgs(
                                    showNavigation,
                                    deliveryAddress,
                                    state
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapAddressPickerDialogFragmentArgs {
            // Reads the same keys as fromBundle, but the handle returns values already typed, so
            // no class loader is set.
            val showNavigation: Boolean
            if (!savedStateHandle.contains("showNavigation")) {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            } else {
                // Unlike Bundle.getBoolean, the handle can hold null under showNavigation, and the
                // read below rejects that because the property is a primitive Boolean.
                val deliveryAddress: DeliveryAddress?
                showNavigation = savedStateHandle.get("showNavigation") ?: throw IllegalArgumentException(
                    "Argument \"showNavigation\" of type boolean does not support null values"
                )
                if (!savedStateHandle.contains("deliveryAddress")) {
                    throw IllegalArgumentException("Required argument \"deliveryAddress\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                            DeliveryAddress::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // A null address is accepted here, matching the nullable property.
                        deliveryAddress = savedStateHandle["deliveryAddress"]
                        val state: AddressBottomSheetState?
                        if (!savedStateHandle.contains("state")) {
                            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                        } else {
                            if (!Parcelable::class.java.isAssignableFrom(AddressBottomSheetState::class.java) && !Serializable::class.java.isAssignableFrom(
                                    AddressBottomSheetState::class.java)) {
                                throw UnsupportedOperationException(
                                    AddressBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            } else {
                                // A null state fails just as in fromBundle, so both readers apply
                                // the same non-null rule.
                                state = savedStateHandle["state"]
                                    ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value")
                                return MapAddressPickerDialogFragmentArgs(
                                    showNavigation,
                                    deliveryAddress,
                                    state
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
