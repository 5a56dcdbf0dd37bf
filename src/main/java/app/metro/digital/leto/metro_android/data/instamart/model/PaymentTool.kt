/*
 * Describes a payment tool and parcels it by hand. The nullable id and source each get an int
 * flag, 0 for null and 1 before the value, while the three strings are written directly because
 * Parcel strings already carry null. CREATOR reads fields in exactly the write order: flag, id,
 * name, flag, source, type, description.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PaymentTool(
    val id: Int?,
    val name: String?,
    val source: Source?,
    val type: String?,
    val description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable members are preceded by a presence flag
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            source.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentTool> {
        override fun createFromParcel(parcel: Parcel): PaymentTool {
            return PaymentTool(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Source>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentTool?> {
            return arrayOfNulls(size)
        }
    }
}
