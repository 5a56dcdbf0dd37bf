/*
 * Describes one recipe filter group with its full option list and an optional shorter list, and
 * parcels it by hand. It writes the id, type name and name, then each list as a count followed by
 * every item through RecipeFilterItemModel.writeToParcel. The Parcel constructor reads the same
 * sequence back, so both sides must change together.
 */
package app.metro.digital.leto.metro_android.models.filters

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType

data class RecipeFilterModel(
    val id: Long,
    private val type: RecipeFilterType,
    val name: String,
    val values: List<RecipeFilterItemModel>,
    val shortValues: List<RecipeFilterItemModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        type = RecipeFilterType.valueOf(parcel.readString()!!),
        name = parcel.readString()!!,
        values = parcel.readInt().let { size ->
            val list = ArrayList<RecipeFilterItemModel>(size)
            // Each item reads from the shared Parcel position, so the count must match the number
            // of items written.
            repeat(size) { list.add(RecipeFilterItemModel.CREATOR.createFromParcel(parcel)) }
            list
        },
        // shortValues is preceded by a presence flag
        shortValues = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<RecipeFilterItemModel>(size)
            repeat(size) { list.add(RecipeFilterItemModel.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
        // For example, a null shortValues writes a single 0, while a two-item list writes 1, then
        // 2, then both items.
        if (shortValues == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(shortValues.size)
            shortValues.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecipeFilterModel> {
        override fun createFromParcel(parcel: Parcel): RecipeFilterModel {
            return RecipeFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<RecipeFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
