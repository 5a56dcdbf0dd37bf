/*
 * Holds one flag, read from the JSON field send_order_data and true by default, and writes it into
 * a Parcel as a single int so the object can be passed between Android components.
 */
package app.metro.digital.leto.metro_android.models.services

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OwoxStateIntegrationContent(
    @SerializedName("send_order_data")
    val isActive: Boolean = true
) : Parcelable {

    /**
     * Encodes true as 1 and false as 0; createFromParcel must read exactly this one int back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwoxStateIntegrationContent> {
        override fun createFromParcel(parcel: Parcel): OwoxStateIntegrationContent {
            // Any nonzero int reads as true.
            return OwoxStateIntegrationContent(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OwoxStateIntegrationContent?> {
            return arrayOfNulls(size)
        }
    }

}
