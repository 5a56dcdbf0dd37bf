/*
 * Holds a contact's names, email, phone and a sendEmail flag, parcels them, and uses isEmpty to
 * report whether phone or first name is missing.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Contact(
  public val firstName: String?,
  public val lastName: String?,
  public val email: String?,
  public val phone: String?,
  public val sendEmail: Boolean
) : Parcelable {
   /**
    * Returns false only when phone is non-null and firstName is non-null and non-empty. lastName
    * and email are ignored, so phone "123" with firstName "" still gives true.
    */
   fun isEmpty(): Boolean {
      if (!(this.phone == null)) {
         val firstName: CharSequence? = this.firstName;
         if (!(firstName == null) && firstName.length != 0) {
            return false;
         }
      }

      return true;
   }

   override fun describeContents(): Int {
      return 0;
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.firstName);
      dest.writeString(this.lastName);
      dest.writeString(this.email);
      dest.writeString(this.phone);
      // sendEmail travels as an int, 1 or 0, and createFromParcel treats any nonzero value as
      // true.
      dest.writeInt(if (this.sendEmail) 1 else 0);
   }

   class Creator : Parcelable.Creator<Contact> {
      override fun createFromParcel(parcel: Parcel): Contact {
         // The four strings are read before the int, matching the write order.
         return Contact(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readInt() != 0);
      }

      override fun newArray(size: Int): Array<Contact?> {
         return arrayOfNulls(size);
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Contact> = Creator();
   }
}
