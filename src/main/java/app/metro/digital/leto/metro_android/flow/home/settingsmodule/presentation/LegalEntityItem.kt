/*
 * Immutable legal-entity row model that implements Parcelable by hand so it can be passed in
 * Android bundles. writeToParcel and createFromParcel must handle the fields in the same order:
 * id, lastName, firstName, kpp, inn, barcode. The three nullable fields go through as nullable
 * strings.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import android.os.Parcel
import android.os.Parcelable

data class LegalEntityItem(
    val id: Long,
    val lastName: String,
    val firstName: String,
    val kpp: String?,
    val inn: String?,
    val barcode: String?
) : Parcelable {

    /**
     * Changing this write order without changing createFromParcel to match would put values into
     * the wrong fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(kpp)
        parcel.writeString(inn)
        parcel.writeString(barcode)
    }

    /**
     * Zero means no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalEntityItem> {
        override fun createFromParcel(parcel: Parcel): LegalEntityItem {
            return LegalEntityItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegalEntityItem?> {
            return arrayOfNulls(size)
        }
    }


}
