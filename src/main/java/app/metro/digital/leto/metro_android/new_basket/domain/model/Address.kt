/*
 * Models an address as ten nullable strings, named for Gson by @SerializedName, and parcels them
 * for passing between Android components.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
  @SerializedName("flatNumber") public val flatNumber: String?,
  @SerializedName("entrance") public val entrance: String?,
  @SerializedName("floor") public val floor: String?,
  @SerializedName("intercom") public val intercom: String?,
  @SerializedName("comment") public val comment: String?,
  @SerializedName("fullAddress") public val fullAddress: String?,
  @SerializedName("city") public val city: String?,
  @SerializedName("street") public val street: String?,
  @SerializedName("building") public val building: String?,
  @SerializedName("postalCode") private val postalCode: String?
) : Parcelable {
   public override fun describeContents(): Int {
      return 0;
   }

   /**
    * Writes all ten fields in constructor order, with postalCode last. Any field added here must
    * go into createFromParcel at the same position.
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
      /**
       * Reads ten strings by position into the constructor, so the Nth read fills the Nth
       * parameter. If this order drifts from writeToParcel, every later value shifts into the
       * wrong field.
       */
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
