/*
 * Holds optional delivery and assembly prices for a provider and lets Android carry them in a
 * Parcel. writeToParcel and CREATOR must both handle the fields in the same order, delivery then
 * assembly. Each field sits behind a presence marker, so a null field takes up only one int.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProviderServicePricesDto(

    @SerializedName("delivery_price")
    val deliveryPrice: DeliveryPriceDto?,

    @SerializedName("assembly_price")
    val assemblyPrice: AssemblyPriceDto?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested value is preceded by a 0/1 presence marker
        if (deliveryPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryPrice.writeToParcel(parcel, flags)
        }
        if (assemblyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assemblyPrice.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderServicePricesDto> {
        override fun createFromParcel(parcel: Parcel): ProviderServicePricesDto {
            // Reads the markers in the order they were written. The two checks are worded
            // differently, but both treat 0 as null and any other value as present. In the present
            // case the rest of the parcel goes to the nested creator.
            return ProviderServicePricesDto(
                if (parcel.readInt() == 0) null else DeliveryPriceDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AssemblyPriceDto.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ProviderServicePricesDto?> {
            return arrayOfNulls(size)
        }
    }
}
