/*
 * Holds eight nullable strings describing a business customer, from customerId to barcode, and
 * parcels them in declaration order.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class B2bCustomer(
  public val customerId: String?,
  public val cardholderId: String?,
  public val name: String?,
  public val inn: String?,
  public val kpp: String?,
  public val registerAddress: String?,
  public val actualAddress: String?,
  public val barcode: String?
) : Parcelable {
   public override fun describeContents(): Int {
      return 0;
   }

   /**
    * Writes the eight strings in declaration order. Null values pass through writeString and come
    * back as null from readString.
    */
   public override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.customerId);
      dest.writeString(this.cardholderId);
      dest.writeString(this.name);
      dest.writeString(this.inn);
      dest.writeString(this.kpp);
      dest.writeString(this.registerAddress);
      dest.writeString(this.actualAddress);
      dest.writeString(this.barcode);
   }

   class Creator : Parcelable.Creator<B2bCustomer> {
      /**
       * Reads in the same order as writeToParcel, customerId first and barcode last. A field
       * inserted on only one side misassigns every field after it.
       */
      override fun createFromParcel(parcel: Parcel): B2bCustomer {
         return B2bCustomer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      override fun newArray(size: Int): Array<B2bCustomer?> {
         return arrayOfNulls(size);
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<B2bCustomer> = Creator();
   }
}
