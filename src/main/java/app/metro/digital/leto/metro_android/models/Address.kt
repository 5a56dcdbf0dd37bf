/*
 * Holds one delivery address, converts it to an AddressRequest and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in constructor order, and
 * Creator.createFromParcel reads them back positionally into the constructor, so the two must stay
 * in step. CREATOR is the entry point Android uses to rebuild instances.
 */
package app.metro.digital.leto.metro_android.models

import android.os.Parcel
import android.os.Parcelable

data class Address(
	val apartment: String? = null,
	val block: String? = null,
	val building: String? = null,
	val district: String? = null,
	val city: String? = null,
	val comments: String? = null,
	val doorPhone: String? = null,
	val entrance: String? = null,
	val firstName: String? = null,
	val floor: String? = null,
	val fullAddress: String? = null,
	val id: Int? = null,
	val kind: String? = null,
	val lastName: String? = null,
	val lat: Double? = null,
	val lon: Double? = null,
	val street: String? = null
) : Parcelable {

	/**
	 * Each field goes to the request field of the same meaning. kind has no counterpart and is
	 * dropped. An id of 5 becomes "5".
	 */
	fun toAddressRequest(): AddressRequest {
		return AddressRequest(
			id = this.id?.toString(),
			firstName = this.firstName,
			lastName = this.lastName,
			fullAddress = this.fullAddress,
			city = this.city,
			district = this.district,
			street = this.street,
			building = this.building,
			block = this.block,
			entrance = this.entrance,
			apartment = this.apartment,
			floor = this.floor,
			comments = this.comments,
			latitude = this.lat,
			longitude = this.lon,
			doorPhone = this.doorPhone
		)
	}


	/**
	 * Writes fields in exactly the constructor's parameter order, because createFromParcel passes
	 * its reads to the constructor by position; moving one write shifts every later field.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(apartment)
		parcel.writeString(block)
		parcel.writeString(building)
		parcel.writeString(district)
		parcel.writeString(city)
		parcel.writeString(comments)
		parcel.writeString(doorPhone)
		parcel.writeString(entrance)
		parcel.writeString(firstName)
		parcel.writeString(floor)
		parcel.writeString(fullAddress)
		// A null id writes only a 0 flag; an id of 5 writes 1 then 5, two ints in all.
		if (id == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(kind)
		parcel.writeString(lastName)
		// lat and lon use the same flag scheme, with the value written as a double after a 1.
		if (lat == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeDouble(lat)
		}
		if (lon == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeDouble(lon)
		}
		parcel.writeString(street)
	}

	/**
	 * 0 declares that the parcel carries no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Reads values in the same order writeToParcel wrote them; adding a field means adding it at
	 * the matching position in both places.
	 */
	class Creator : Parcelable.Creator<Address> {
		override fun createFromParcel(parcel: Parcel): Address {
			// Nullable numbers are preceded by a presence flag (0 = null)
			return Address(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
		 * for bulk reads.
		 */
		override fun newArray(size: Int): Array<Address?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposes CREATOR as a static Java field, the form Android's parcel machinery looks up by
		 * name.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Address> = Creator()
	}
}
