/*
 * Holds optional store details that Gson fills from "id", "name", "address" and "product_count",
 * with productCount kept as a string. In the parcel, storeId is preceded by a presence flag
 * because a primitive long cannot carry null. The strings are written directly, since writeString
 * and readString handle null themselves.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsStoreDetails(
    @SerializedName("id")
    val storeId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("product_count")
    val productCount: String?
) : Parcelable {

    /**
     * A nonzero flag means a long follows. A 0 gives a null storeId and moves straight on to the
     * three strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * storeId 42 writes 1 then 42, while a null storeId writes only 0. The strings follow in the
     * order name, address, productCount, which the constructor reads back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (storeId != null) {
            parcel.writeInt(1)
            parcel.writeLong(storeId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(productCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsStoreDetails> {
        override fun createFromParcel(parcel: Parcel): LogisticsStoreDetails {
            return LogisticsStoreDetails(parcel)
        }

        override fun newArray(size: Int): Array<LogisticsStoreDetails?> {
            return arrayOfNulls(size)
        }
    }
}
