/*
 * Navigation direction from the address-edit dialog to the express delivery dialog, carrying a
 * logistics store and a navigation flag. Each read of arguments builds a fresh Bundle. The store
 * goes in as Parcelable or Serializable, depending on which interface LogisticsStore implements.
 * addressPick is only ever written as null, and showNavigation is written as a boolean. equals,
 * hashCode and toString depend on the two constructor properties alone.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import java.io.Serializable
import www.metro.com.R

class EditAddressToExpressDeliveryAction(
    val logisticsStore: LogisticsStore,
    val showNavigation: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_editAddressDetailsDialogFragment_to_expressDeliveryDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs against the class, not the instance. If LogisticsStore implements
            // neither interface, every read of arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
                result.putParcelable("logisticsStore", this.logisticsStore as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LogisticsStore::class.java)) {
                result.putSerializable("logisticsStore", this.logisticsStore as Serializable)
            } else {
                throw UnsupportedOperationException("${LogisticsStore::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the store, an addressPick type with neither interface is skipped without
            // throwing, and the key is then absent from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                result.putParcelable("addressPick", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressPickIntent::class.java)) {
                result.putSerializable("addressPick", null as Serializable?)
            }
            result.putBoolean("showNavigation", this.showNavigation)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // addressPick takes no part in equality because this direction never carries a value for
        // it.
        return other is EditAddressToExpressDeliveryAction &&
            logisticsStore == other.logisticsStore &&
            showNavigation == other.showNavigation
    }

    // The trailing factor keeps the slot of the always-null addressPick argument.
    override fun hashCode(): Int = (logisticsStore.hashCode() * 31 + showNavigation.hashCode()) * 31

    override fun toString(): String =
        "ActionEditAddressDetailsDialogFragmentToExpressDeliveryDialog(logisticsStore=" + logisticsStore +
            ", showNavigation=" + showNavigation + ", addressPick=null)"
}
