/*
 * Carries a chosen shipping method together with optional address, shop and address-detail fields
 * and a required shop id, and flattens them into an Android Parcel by hand. A Parcel stores no
 * field names, so writeToParcel and Creator.createFromParcel must visit the fields in exactly the
 * same order. The method is stored by its enum constant name and restored with valueOf.
 */
package app.metro.digital.leto.metro_android.user.data.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.models.Address
import kotlinx.parcelize.parcelableCreator

data class ShippingInfo(
    val method: ShippingMethod,
    val rawAddress: Address? = null,
    val address: String? = null,
    val shop: String? = null,
    val fullAddress: String? = null,
    val addressDetails: AddressDetails? = null,
    val shopId: Int,
    val isLocalAddress: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable parcelables are preceded by a 0/1 presence flag
        dest.writeString(method.name)
        if (rawAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rawAddress.writeToParcel(dest, flags)
        }
        dest.writeString(address)
        dest.writeString(shop)
        dest.writeString(fullAddress)
        if (addressDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressDetails.writeToParcel(dest, flags)
        }
        dest.writeInt(shopId)
        // The Boolean travels as an int: 1 for true, 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isLocalAddress) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ShippingInfo> {
        /**
         * Reads fields in write order; readString()!! throws if the method name came back null.
         */
        override fun createFromParcel(parcel: Parcel) = ShippingInfo(
            ShippingMethod.valueOf(parcel.readString()!!),
            parcel.readInt().let {
                if (it == 0) null else Address.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // Any non-zero flag counts as present here, while the rawAddress check tests for
                // zero; both agree on the 0/1 values the writer emits.
                if (it != 0) parcelableCreator<AddressDetails>().createFromParcel(parcel) else null
            },
            parcel.readInt(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ShippingInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingInfo> = Creator()
    }
}
