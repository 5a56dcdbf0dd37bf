/*
 * Holds a from/to pair of strings that Gson fills from the "from" and "to" JSON keys, and moves it
 * through a Parcel as two strings, from first.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogisticsBaseIntervalRo(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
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
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and newArray supplies arrays of nulls.
     */
    companion object CREATOR : Parcelable.Creator<LogisticsBaseIntervalRo> {
        override fun createFromParcel(parcel: Parcel): LogisticsBaseIntervalRo {
            return LogisticsBaseIntervalRo(parcel)
        }

        override fun newArray(size: Int): Array<LogisticsBaseIntervalRo?> {
            return arrayOfNulls(size)
        }
    }
}
