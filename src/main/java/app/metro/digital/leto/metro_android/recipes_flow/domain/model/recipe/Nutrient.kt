/*
 * Describes one nutrient by name, type, unit and value, and parcels it by hand. Fields are written
 * in constructor order, with a presence flag before the nested Type, and the creator reads them
 * back in the same order.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Nutrient constructor(
        val name: String?, val type: Type?, val unit: String?,
        val value: String?) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Nutrient> = NutrientCreator()

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The 0/1 flag tells the reader whether a Type body follows. Without it, a null type could
        // not be told apart from the next string.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(unit)
        dest.writeString(value)
    }

    class NutrientCreator : Parcelable.Creator<Nutrient> {

        override fun createFromParcel(parcel: Parcel): Nutrient {
            // Arguments evaluate left to right, so the reads follow the write order: name, flag,
            // optional Type, unit, value.
            return Nutrient(parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Type>().createFromParcel(parcel), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Nutrient?> {
            return arrayOfNulls(size)
        }

    }

}
