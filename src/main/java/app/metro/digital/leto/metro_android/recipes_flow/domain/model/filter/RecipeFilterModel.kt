/*
 * Holds a filter group with its full item list and an optional shortened list, and makes it
 * Parcelable by hand. Items are written inline through RecipeFilterItemModel.writeToParcel and
 * read back through its CREATOR, so both layouts form one stream. The stream holds the id, type
 * name, name, item count and items, then a 0/1 flag, followed by a count and items only when the
 * flag is 1.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType

data class RecipeFilterModel(
	val id: Long,
	val type: RecipeFilterType,
	val name: String,
	val values: List<RecipeFilterItemModel>,
	val shortValues: List<RecipeFilterItemModel>?,
) : Parcelable {

	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeString(type.name)
		dest.writeString(name)
		dest.writeInt(values.size)
		values.forEach {
			it.writeToParcel(dest, flags)
		}
		// Copying the property into a local lets the null check smart-cast it.
		val shortValues = shortValues
		// The flag keeps null apart from empty. Null writes just 0, while an empty list writes 1
		// and then 0.
		if (shortValues == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(shortValues.size)
			shortValues.forEach {
				it.writeToParcel(dest, flags)
			}
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<RecipeFilterModel> = object : Parcelable.Creator<RecipeFilterModel> {
			override fun createFromParcel(parcel: Parcel): RecipeFilterModel {
				val id = parcel.readLong()
				val recipeType = RecipeFilterType.valueOf(parcel.readString()!!)
				val name = parcel.readString()!!
				// The count written before the items tells the reader exactly how many item reads
				// to run.
				val recipeListSize = parcel.readInt()
				val list = ArrayList<RecipeFilterItemModel>(recipeListSize)
				repeat(recipeListSize) {
					list.add(RecipeFilterItemModel.CREATOR.createFromParcel(parcel))
				}
				// A 0 restores null. Any other value means a count and that many items follow.
				val shortValues = parcel.readInt()
					.let {
						if (it == 0) {
							return@let null
						} else {
							val shortRecipeListSize = parcel.readInt()
							val shortList =
								mutableListOf<RecipeFilterItemModel>()
							repeat(shortRecipeListSize) {
								shortList.add(RecipeFilterItemModel.CREATOR.createFromParcel(parcel))
							}
							return@let shortList
						}
					}
				// The values come back as an ArrayList, and shortValues as a MutableList or null.
				return RecipeFilterModel(
					id,
					recipeType,
					name,
					list,
					shortValues,
				)
			}

			override fun newArray(size: Int) = arrayOfNulls<RecipeFilterModel>(size)
		}
	}
}
