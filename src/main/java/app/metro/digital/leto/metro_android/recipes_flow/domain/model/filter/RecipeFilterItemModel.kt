/*
 * Holds one selectable filter value and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. Adding or reordering a
 * field means changing both sides together.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType

data class RecipeFilterItemModel(
	val type: RecipeFilterType,
	val id: Long,
	val parentId: Long,
	val name: String,
	val value: String,
	val isSelected: Boolean = false,
) : Parcelable {
	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The enum is stored by constant name. valueOf throws if the name read back matches no
		// RecipeFilterType constant.
		dest.writeString(type.name)
		dest.writeLong(id)
		dest.writeLong(parentId)
		dest.writeString(name)
		dest.writeString(value)
		// The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
		dest.writeInt(if (isSelected) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RecipeFilterItemModel> = object : Parcelable.Creator<RecipeFilterItemModel> {
			// The !! reads expect non-null strings, which holds because writeToParcel only writes
			// the non-null type name, name and value.
			override fun createFromParcel(parcel: Parcel) =
				RecipeFilterItemModel(
					type = RecipeFilterType.valueOf(parcel.readString()!!),
					id = parcel.readLong(),
					parentId = parcel.readLong(),
					name = parcel.readString()!!,
					value = parcel.readString()!!,
					isSelected = parcel.readInt() != 0,
				)

			override fun newArray(size: Int) = arrayOfNulls<RecipeFilterItemModel>(size)
		}
	}
}
