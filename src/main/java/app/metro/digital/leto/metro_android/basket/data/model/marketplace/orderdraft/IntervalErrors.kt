/*
 * Pairs an interval error code with its server message and parcels both as two strings.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntervalErrors(
    @SerializedName("code") val code: IntervalErrorCode,
    @SerializedName("message") val message: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its constant name, not its JSON key. The reader rebuilds it with
        // valueOf, which throws IllegalArgumentException if the name matches no constant, so
        // renaming a constant breaks reading parcels written under the old name.
        parcel.writeString(code.name)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntervalErrors> {
            override fun createFromParcel(parcel: Parcel): IntervalErrors {
                return IntervalErrors(
                    code = IntervalErrorCode.valueOf(parcel.readString()!!),
                    message = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IntervalErrors?> {
                return arrayOfNulls(size)
            }
        }
    }
}
