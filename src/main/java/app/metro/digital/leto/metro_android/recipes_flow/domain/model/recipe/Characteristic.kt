/*
 * Holds one optional characteristic name and parcels it by hand, writing a single string that its
 * creator reads back.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcel
import android.os.Parcelable

data class Characteristic constructor(val name: String?) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Characteristic> = CharacteristicCreator()

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class CharacteristicCreator : Parcelable.Creator<Characteristic> {

        override fun createFromParcel(parcel: Parcel): Characteristic {
            // Reads the one string that writeToParcel wrote, so a null name comes back as null.
            return Characteristic(parcel.readString())
        }

        override fun newArray(size: Int): Array<Characteristic?> {
            return arrayOfNulls(size)
        }

    }

}
