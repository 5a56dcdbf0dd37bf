/*
 * Holds one store entry of a logistics response, mapped by Gson from its JSON keys, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: a presence int, then the value, for storeId, interval,
 * provider and storeDetails, and last the string list. Nested objects are written by their own
 * writeToParcel and read back by their own CREATOR, so their formats must match as well.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogisticsStoreRo(
    @field:SerializedName("store_id") val storeId: Long?,
    @field:SerializedName("interval") val interval: LogisticsBaseIntervalRo?,
    @field:SerializedName("provider") val provider: LogisticsProviderRo?,
    @field:SerializedName("store") val storeDetails: LogisticsStoreDetails?,
    @field:SerializedName("customer_types") val customerTypes: List<String>?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, storeId 5 writes int 1 then long 5, while a null storeId writes only
            // int 0, so the reader skips readLong.
            parcel.writeLong(storeId)
        }
        if (interval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interval.writeToParcel(parcel, flags)
        }
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        if (storeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            storeDetails.writeToParcel(parcel, flags)
        }
        // No presence flag here: the list's own encoding marks null, and createStringArrayList
        // gives null back for it.
        parcel.writeStringList(customerTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsStoreRo> {
        override fun createFromParcel(parcel: Parcel): LogisticsStoreRo {
            return LogisticsStoreRo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else LogisticsBaseIntervalRo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LogisticsProviderRo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LogisticsStoreDetails.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LogisticsStoreRo?> {
            return arrayOfNulls(size)
        }
    }
}
