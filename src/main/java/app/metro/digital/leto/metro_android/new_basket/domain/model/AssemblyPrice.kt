/*
 * Pairs an integer total with an integer baseFee and parcels them, keeping the field order
 * identical in writing and reading.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AssemblyPrice(
  private val total: Int,
  private val baseFee: Int
) : Parcelable {
   override fun describeContents(): Int {
      return 0;
   }

   /**
    * Writes total before baseFee. Both are Ints, so if one side swaps the order, the values are
    * silently swapped with no read error.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(this.total);
      dest.writeInt(this.baseFee);
   }

   class Creator : Parcelable.Creator<AssemblyPrice> {
      override fun createFromParcel(parcel: Parcel): AssemblyPrice {
         // The first readInt becomes total and the second becomes baseFee, mirroring
         // writeToParcel.
         return AssemblyPrice(parcel.readInt(), parcel.readInt());
      }

      override fun newArray(size: Int): Array<AssemblyPrice?> {
         return arrayOfNulls(size);
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AssemblyPrice> = Creator();
   }
}
