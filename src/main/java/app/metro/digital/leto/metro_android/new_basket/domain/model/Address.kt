package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.rr9

/**
 * rr9 keys repeat the property names. postalCode is private, so it is parcelled and compared in
 * equals but has no public getter.
 */
data class Address(
  @rr9("flatNumber") public val flatNumber: String?,
  @rr9("entrance") public val entrance: String?,
  @rr9("floor") public val floor: String?,
  @rr9("intercom") public val intercom: String?,
  @rr9("comment") public val comment: String?,
  @rr9("fullAddress") public val fullAddress: String?,
  @rr9("city") public val city: String?,
  @rr9("street") public val street: String?,
  @rr9("building") public val building: String?,
  @rr9("postalCode") private val postalCode: String?
) : Parcelable {
   public override fun describeContents(): Int {
      return 0;
   }

   /**
    * All ten strings are written in declaration order, nulls included. createFromParcel reads them
    * back by position, so adding, removing or reordering a field must change both lists together.
    */
   public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(flatNumber);
      dest.writeString(entrance);
      dest.writeString(floor);
      dest.writeString(intercom);
      dest.writeString(comment);
      dest.writeString(fullAddress);
      dest.writeString(city);
      dest.writeString(street);
      dest.writeString(building);
      dest.writeString(postalCode);
   }

   class Creator : Parcelable.Creator<Address> {
      override fun createFromParcel(parcel: Parcel): Address {
         return Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readString(), parcel.readString());
      }

      override fun newArray(size: Int): Array<Address?> {
         return arrayOfNulls(size);
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Address> = Creator();
   }
}
