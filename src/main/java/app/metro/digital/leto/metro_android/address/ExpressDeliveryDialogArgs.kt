/*
 * Carries the express delivery dialog's navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "logisticsStore", "addressPick" and
 * "showNavigation". A required non-null logisticsStore and a required showNavigation flag travel
 * together with an optional addressPick, which defaults to null. The writers and readers use the
 * same keys, so a value written by one can be read back by the matching reader. Which storage call
 * is used is decided at runtime by checking whether each type implements Parcelable or
 * Serializable.
 */
package app.metro.digital.leto.metro_android.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import java.io.Serializable

data class ExpressDeliveryDialogArgs(
    val logisticsStore: LogisticsStore,
    val showNavigation: Boolean,
    val addressPick: AddressPickIntent? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
            result.putParcelable("logisticsStore", this.logisticsStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
            result.putSerializable("logisticsStore", this.logisticsStore as Serializable)
        } else {
            throw UnsupportedOperationException(LogisticsStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If AddressPickIntent implements neither interface, nothing is written under
        // "addressPick", and the readers then treat the absent key as null.
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
            // A null addressPick is still written under its key, which the readers turn back into
            // null.
            result.putParcelable("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
            result.putSerializable("addressPick", this.addressPick as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        return result
    }

    /**
     * Stores the same three keys as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
            result.set("logisticsStore", this.logisticsStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
            result.set("logisticsStore", this.logisticsStore as Serializable)
        } else {
            throw UnsupportedOperationException(LogisticsStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
            result.set("addressPick", this.addressPick as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
            result.set("addressPick", this.addressPick as Serializable?)
        }
        result.set("showNavigation", this.showNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpressDeliveryDialogArgs {
            val store: LogisticsStore
            val logisticsStore: LogisticsStore
            var addressPick: AddressPickIntent? = null
            // The bundle is given this class's loader so that it can unmarshal the app's own
            // Parcelable and Serializable classes when values are read.
            bundle.classLoader = ExpressDeliveryDialogArgs::class.java.classLoader
            if (bundle.containsKey("logisticsStore")) {
                if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java) || Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
                    // The stored value is cast directly, so a value of another type under this key
                    // fails with ClassCastException rather than IllegalArgumentException.
                    val value = bundle.get("logisticsStore") as LogisticsStore?
                    if (value != null) {
                        store = value
                    } else {
                        throw IllegalArgumentException("Argument \"logisticsStore\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LogisticsStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logisticsStore\" is missing and does not have an android:defaultValue")
            }
            // Both non-throwing branches copy store into logisticsStore, and addressPick keeps its
            // null default when the key is absent.
            if (!bundle.containsKey("addressPick")) {
                logisticsStore = store
            } else if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java) || Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                logisticsStore = store
                addressPick = bundle.get("addressPick") as AddressPickIntent?
            } else {
                throw UnsupportedOperationException(AddressPickIntent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The presence check is needed because getBoolean on a missing key would quietly
            // return false instead of failing.
            if (!bundle.containsKey("showNavigation")) {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            val showNavigation: Boolean = bundle.getBoolean("showNavigation")
            return ExpressDeliveryDialogArgs(logisticsStore, showNavigation, addressPick)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpressDeliveryDialogArgs {
            val logisticsStore: LogisticsStore?
            val addressPick: AddressPickIntent?
            val showNavigation: Boolean
            if (savedStateHandle.contains("logisticsStore")) {
                if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java) || Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
                    // SavedStateHandle.get is untyped here, so the value is cast and then
                    // null-checked by hand. For example, a key stored with null throws instead of
                    // building the args.
                    logisticsStore = savedStateHandle.get<Any>("logisticsStore") as LogisticsStore?
                    if (logisticsStore == null) {
                        throw IllegalArgumentException("Argument \"logisticsStore\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LogisticsStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logisticsStore\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a stored null both end up as a null addressPick.
            if (!savedStateHandle.contains("addressPick")) {
                addressPick = null
            } else if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java) || Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                addressPick = savedStateHandle.get<Any>("addressPick") as AddressPickIntent?
            } else {
                throw UnsupportedOperationException(AddressPickIntent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!savedStateHandle.contains("showNavigation")) {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
            // A boxed Boolean is read so that an explicitly stored null can be rejected, which a
            // primitive read could not detect.
            val showNavigation2 = savedStateHandle.get<Any>("showNavigation") as Boolean?
            if (showNavigation2 != null) {
                showNavigation = showNavigation2
            } else {
                throw IllegalArgumentException("Argument \"showNavigation\" of type boolean does not support null values")
            }
            return ExpressDeliveryDialogArgs(logisticsStore, showNavigation, addressPick)
        }
    }
}
