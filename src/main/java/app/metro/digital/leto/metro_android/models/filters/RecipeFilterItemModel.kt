/*
 * Holds one selectable recipe filter option and passes it between Android components through a
 * Parcel. writeToParcel writes its six fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package app.metro.digital.leto.metro_android.models.filters

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType

data class RecipeFilterItemModel(
    val type: RecipeFilterType,
    val id: Long,
    val parentId: Long,
    val name: String,
    val value: String,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string here throws on
     * !!, and a type name with no matching RecipeFilterType constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        RecipeFilterType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeLong(id)
        parcel.writeLong(parentId)
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    fun makeCopy(): RecipeFilterItemModel = this.copy()

    companion object CREATOR : Parcelable.Creator<RecipeFilterItemModel> {
        override fun createFromParcel(parcel: Parcel): RecipeFilterItemModel {
            return RecipeFilterItemModel(parcel)
        }

        override fun newArray(size: Int): Array<RecipeFilterItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
