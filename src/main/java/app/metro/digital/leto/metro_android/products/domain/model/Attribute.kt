/*
 * Holds an attribute's nullable id, name, total and list of values, and writes it to and rebuilds
 * it from an Android Parcel by hand. Each nullable Int and the list are preceded by a 1 or 0
 * presence flag, and the list also by its size. writeToParcel and the Parcel constructor must
 * therefore keep the same field order.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Attribute(
	val id: Int?,
	val name: String?,
	val total: Int?,
	val values: List<ItemAttribute>?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			// Items are read through the creator that parcelize resolves for ItemAttribute but
			// written with each item's own writeToParcel, so both must share ItemAttribute's
			// layout.
			ArrayList<ItemAttribute>(size).apply { repeat(size) { add(parcelableCreator<ItemAttribute>().createFromParcel(parcel)) } }
		} else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(name)
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
		if (values == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(values.size)
			values.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<Attribute> {
		override fun createFromParcel(parcel: Parcel) = Attribute(parcel)
		override fun newArray(size: Int) = arrayOfNulls<Attribute>(size)
	}
}
