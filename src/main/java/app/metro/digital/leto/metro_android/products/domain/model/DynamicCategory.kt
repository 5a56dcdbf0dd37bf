/*
 * Groups a list of DynamicProductSetting entries under an id, name and categoryName, and parcels
 * them. The settings sit between name and categoryName as a count followed by each setting's own
 * fields, with no null marker per entry.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DynamicCategory(
    val id: String,
    val name: String,
    val dynamicProductSettings: List<DynamicProductSetting>,
    val categoryName: String
) : Parcelable {

    /**
     * Reads mirror the write order, so categoryName comes after all the settings. The !! throws
     * NullPointerException if the parcel yields null, as it can with a parcel not written by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        dynamicProductSettings = List(parcel.readInt()) { DynamicProductSetting.CREATOR.createFromParcel(parcel) },
        categoryName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Settings are written as a count followed by each entry
        parcel.writeInt(dynamicProductSettings.size)
        for (setting in dynamicProductSettings) {
            setting.writeToParcel(parcel, flags)
        }
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static
     * **/
    companion object CREATOR : Parcelable.Creator<DynamicCategory> {
        override fun createFromParcel(parcel: Parcel): DynamicCategory {
            return DynamicCategory(parcel)
        }

        override fun newArray(size: Int): Array<DynamicCategory?> {
            return arrayOfNulls(size)
        }
    }
}
