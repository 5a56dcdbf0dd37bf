/*
 * Models a saved delivery address with coordinates, address parts and B2B flags, parcelable for
 * passing between screens.
 */
package app.metro.digital.leto.metro_android.addresses.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import app.metro.digital.leto.metro_android.models.Address

@Parcelize
data class DeliveryAddress(
    val id: Int = 0,
    val latitude: Double?,
    val longitude: Double?,
    val fullAddress: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val building: String?,
    val block: String?,
    val entrance: String?,
    val doorPhone: String?,
    val floor: String?,
    val flatNumber: String?,
    val comments: String?,
    val isB2bVisible: Boolean = false,
    val hasB2bSupport: Boolean = false,
    val isB2bAvailable: Boolean = false
) : Parcelable {

    /**
     * Returns true only when full address, flat, floor and building all agree; id, coordinates,
     * street and the other fields are ignored.
     */
    fun matches(address: Address?): Boolean {
        if (address == null) return false
        // Fields compare with ==, so two nulls count as equal: a DeliveryAddress with no
        // flatNumber matches an Address whose apartment is null.
        return fullAddress == address.fullAddress &&
                flatNumber == address.apartment &&
                floor == address.floor &&
                building == address.building
    }
}
