/*
 * Holds an optional count and price from JSON, both private, and parcels each one behind an Int
 * presence flag so that null survives the round trip.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable


data class Level(
	@SerializedName("count")
	private val count: Int? = null,

	@SerializedName("price")
	private val price: Double? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (count == null) parcel.writeInt(0)
		else { parcel.writeInt(1); parcel.writeInt(count) }
		if (price == null) parcel.writeInt(0)
		else { parcel.writeInt(1); parcel.writeDouble(price) }
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Level> {
		override fun createFromParcel(parcel: Parcel): Level {
			// Each flag is read before its value, matching writeToParcel. For example, count 3
			// with a null price is stored as 1, 3, 0.
			return Level(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<Level?> {
			return arrayOfNulls(size)
		}
	}
}
