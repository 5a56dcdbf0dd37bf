/*
 * Carries the single nullable address argument of the edit-address dialog, converting it to and
 * from a Bundle or a SavedStateHandle under the key "address". toBundle and toSavedStateHandle
 * write the value, choosing the Parcelable or Serializable path by checking the MarketplaceAddress
 * class at runtime. fromBundle and fromSavedStateHandle read it back and rebuild the args. On read
 * the key must be present even when its value is null, so a null address travels as an explicit
 * entry rather than as an absent key.
 */
package app.metro.digital.leto.metro_android.dialog.simple

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import java.io.Serializable

data class EditDetailsAddressDialogFragmentArgs(
    val address: MarketplaceAddress?,
) : NavArgs {
    /**
     * Picks the put method from the class of MarketplaceAddress, not from the instance, so a null
     * address still takes the same branch and is stored as a null entry under the key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        } else {
            throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle and keeps the same key, so fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
            result.set("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
            result.set("address", this.address as Serializable?)
        } else {
            throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDetailsAddressDialogFragmentArgs {
            // Sets the class loader before reading, so the stored address can be rebuilt with this
            // app's classes.
            bundle.classLoader = EditDetailsAddressDialogFragmentArgs::class.java.classLoader
            val __address : MarketplaceAddress?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
                    __address = bundle.get("address") as MarketplaceAddress?
                } else {
                    throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here, while a key that is present with a null value yields
                // args with a null address.
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return EditDetailsAddressDialogFragmentArgs(__address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditDetailsAddressDialogFragmentArgs {
            val __address : MarketplaceAddress?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(MarketplaceAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketplaceAddress::class.java)) {
                    __address = savedStateHandle.get<MarketplaceAddress?>("address")
                } else {
                    throw UnsupportedOperationException(MarketplaceAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return EditDetailsAddressDialogFragmentArgs(__address)
        }
    }
}
