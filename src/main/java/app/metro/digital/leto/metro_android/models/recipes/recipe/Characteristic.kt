/*
 * Wraps an optional characteristic name, filled by Gson from the JSON key name, and parcels it as
 * one nullable string.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable


data class Characteristic(

	@SerializedName("name")
	private val name: String? = null
) : Parcelable {
	/**
	 * readString gives back the null that writeString stored, so a missing name survives the round
	 * trip.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Characteristic> {
		override fun createFromParcel(parcel: Parcel): Characteristic {
			return Characteristic(parcel)
		}

		override fun newArray(size: Int): Array<Characteristic?> {
			return arrayOfNulls(size)
		}
	}
}
