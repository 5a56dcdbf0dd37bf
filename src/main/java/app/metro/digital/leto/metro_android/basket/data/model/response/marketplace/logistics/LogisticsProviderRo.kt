/*
 * Holds a provider's id and name, which Gson fills from the "id" and "name" keys, and moves them
 * through a Parcel as two strings, id first.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsProviderRo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) : Parcelable {
    /**
     * Reads follow the order used by writeToParcel; !! throws NullPointerException if either
     * string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and newArray supplies arrays of nulls.
     */
    companion object CREATOR : Parcelable.Creator<LogisticsProviderRo> {
        override fun createFromParcel(parcel: Parcel): LogisticsProviderRo {
            return LogisticsProviderRo(parcel)
        }

        override fun newArray(size: Int): Array<LogisticsProviderRo?> {
            return arrayOfNulls(size)
        }
    }
}
