/*
 * Pairs optional standard and express LogisticsStoreRo data read by Gson from "delivery" and
 * "express_delivery". In the parcel each side is an int flag, then the nested object's own fields
 * if the flag is nonzero. The Parcel constructor relies on that order and on
 * LogisticsStoreRo.CREATOR reading exactly what LogisticsStoreRo.writeToParcel wrote.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsStore(
    @SerializedName("delivery")
    val delivery: LogisticsStoreRo?,
    @SerializedName("express_delivery")
    val expressDelivery: LogisticsStoreRo?
) : Parcelable {
    /**
     * Any nonzero flag means an object follows. A 0 yields null and consumes nothing more, so the
     * second flag is read next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LogisticsStoreRo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) LogisticsStoreRo.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * With delivery present and expressDelivery null, the parcel holds 1, the delivery fields,
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (delivery != null) {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (expressDelivery != null) {
            parcel.writeInt(1)
            expressDelivery.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsStore> {
        override fun createFromParcel(parcel: Parcel): LogisticsStore {
            return LogisticsStore(parcel)
        }

        override fun newArray(size: Int): Array<LogisticsStore?> {
            return arrayOfNulls(size)
        }
    }
}
