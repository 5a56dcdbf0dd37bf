/*
 * Holds a saved card, with four fields mapped to snake_case JSON names, and moves it between
 * Android components as a Parcel. writeToParcel and CREATOR must handle fields in the same order:
 * ten strings from id to eligible, then an int flag, then the nested PaymentTool only when that
 * flag is 1. Adding, removing or reordering a field means changing both sides together.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditCard(
    val id: String? = null,
    val title: String? = null,
    val name: String? = null,
    val year: String? = null,
    val month: String? = null,
    @Expose @SerializedName("last_digits") val lastDigits: String? = null,
    val state: String? = null,
    @Expose @SerializedName("cc_type") val ccType: String? = null,
    @Expose @SerializedName("cryptogram_packet") val cryptogram: String? = null,
    val eligible: String? = null,
    @Expose @SerializedName("payment_tool") val paymentTool: PaymentTool? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(year)
        parcel.writeString(month)
        parcel.writeString(lastDigits)
        parcel.writeString(state)
        parcel.writeString(ccType)
        parcel.writeString(cryptogram)
        parcel.writeString(eligible)
        // Presence flag precedes the nested payment tool
        val tool = paymentTool
        // Writing 0 for a null tool stops the reader from calling PaymentTool's creator on bytes
        // that were never written; the reader treats any nonzero flag as present.
        if (tool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tool.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // The arguments are positional and follow writeToParcel's order, so a field inserted
            // in the constructor shifts every read after it.
            return CreditCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PaymentTool.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
