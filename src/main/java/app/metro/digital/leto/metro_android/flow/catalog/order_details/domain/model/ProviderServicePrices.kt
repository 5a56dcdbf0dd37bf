/*
 * Groups a required DeliveryPrice with an optional AssemblyPrice, with value equality and Parcel
 * support. The delivery price is written inline without a presence flag because it cannot be null,
 * while the assembly price is preceded by a 0 or 1 int flag. createFromParcel reads in the same
 * order and delegates each nested block to that type's CREATOR.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class ProviderServicePrices(
    val deliveryPrice: DeliveryPrice,
    val assemblyPrice: AssemblyPrice?
) : Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderServicePrices) return false
        if (deliveryPrice != other.deliveryPrice) return false
        if (assemblyPrice != other.assemblyPrice) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deliveryPrice.hashCode()
        result = result * 31 + (assemblyPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProviderServicePrices(deliveryPrice=$deliveryPrice, assemblyPrice=$assemblyPrice)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // DeliveryPrice's variable-length block comes first, so the assembly flag sits right after
        // wherever that block ends.
        deliveryPrice.writeToParcel(dest, flags)
        if (assemblyPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            assemblyPrice.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderServicePrices> = object : Parcelable.Creator<ProviderServicePrices> {
            override fun createFromParcel(parcel: Parcel): ProviderServicePrices {
                return ProviderServicePrices(
                    DeliveryPrice.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AssemblyPrice.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ProviderServicePrices?> {
                return arrayOfNulls(size)
            }
        }
    }
}
