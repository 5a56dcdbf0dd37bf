package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcel
import android.os.Parcelable

class Characteristic constructor(private val name: String?) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Characteristic> = CharacteristicCreator()

    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Characteristic) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString() = "Characteristic(name=$name)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class CharacteristicCreator : Parcelable.Creator<Characteristic> {

        /**
         * Reads back the one string written by writeToParcel, so a null name round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): Characteristic {
            return Characteristic(parcel.readString())
        }

        override fun newArray(size: Int): Array<Characteristic?> {
            return arrayOfNulls(size)
        }

    }

}
